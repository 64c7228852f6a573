/*
 * Lists the reviews the customer wrote, one page per request. loadReviews raises reviewCount and
 * asks for that page, handing the reply to a ReviewListSubscriber that gets the activity.
 * showReviews starts the list from page 1 and appends later pages. The binding's mItem holds the
 * first reply, and MyReviewsAdapter shares that reply's review list, so appending to it and
 * announcing the inserted range grows the rows in place. Code outside the class reaches the
 * binding and the private counter through the static accessors.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MyReviewsAdapter
import app.checkout.NetworkUtils
import app.checkout.model.ReviewList
import app.listeners.ReviewDeleteListener
import app.listeners.ReviewListSubscriber
import app.listeners.ReviewScrollListener
import app.ui.binding.ReviewListItemBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The reviews the customer wrote, a page at a time as the list is scrolled; a row opens the review.
 */
class MyReviewListActivity : BaseActivity() {

    lateinit var mContentViewBinding: ReviewListItemBinding

    /** The number of the last page asked for. */
    private var reviewCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_review_list)
        supportActionBar?.title = getString(R.string.activity_title_my_reviews_list)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addOnScrollListener(ReviewScrollListener(this))
        // The first call raises the counter from 0, so page 1 is asked for.
        loadReviews(this)
    }

    companion object {

        @JvmStatic
        fun getBinding(activity: MyReviewListActivity): ReviewListItemBinding = activity.mContentViewBinding

        @JvmStatic
        fun getReviewCount(activity: MyReviewListActivity): Int = activity.reviewCount

        @JvmStatic
        fun setReviewCount(activity: MyReviewListActivity, count: Int) {
            activity.reviewCount = count
        }

        /** Asks for the next page. */
        @JvmStatic
        fun loadReviews(activity: MyReviewListActivity) {
            // The loading state shows before the request goes out.
            activity.mContentViewBinding.setLoading(true)
            // Raised before the request, so showReviews sees the number of the page that reply
            // answers.
            activity.reviewCount++
            ApiClient.getReviewList(activity, activity.reviewCount)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(ReviewListSubscriber(activity, activity, false))
        }

        /** The first page starts the list; a later one is added to its end. */
        @JvmStatic
        fun showReviews(activity: MyReviewListActivity, reviewList: ReviewList) {
            val shown = activity.mContentViewBinding.mItem
            // Page 1, or no list yet, replaces everything. For example, with 10 reviews shown and
            // page 2 bringing 5, start is 10 and rows 10 to 14 are inserted.
            if (activity.reviewCount == 1 || shown == null) {
                activity.mContentViewBinding.setItem(reviewList)
                // The adapter gets the same list object that mItem holds, so the other branch only
                // appends and notifies.
                activity.mContentViewBinding.recyclerView.adapter = MyReviewsAdapter(activity, reviewList.reviewList)
            } else {
                val start = shown.reviewList.size
                shown.reviewList.addAll(reviewList.reviewList)
                // The total follows the latest reply.
                shown.totalCount = reviewList.totalCount
                activity.mContentViewBinding.recyclerView.adapter?.notifyItemRangeInserted(start, reviewList.reviewList.size)
            }
        }

        /** A failed request offers to ask for the same page again or to leave. */
        @JvmStatic
        fun handleError(activity: MyReviewListActivity, e: Throwable) {
            // Not cancelable, so the customer must choose retry through ReviewDeleteListener, or
            // close the screen.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, ReviewDeleteListener(activity))
                .setNegativeButton(R.string.close) { _, _ -> activity.finish() }
                .show()
        }
    }
}
