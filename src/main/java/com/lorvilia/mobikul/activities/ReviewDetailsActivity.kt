/*
 * Loads one review by the id in the intent and shows it. onCreate sets up the binding, the
 * presenter and the list's layout manager, then load sends the request on the io scheduler and
 * delivers the answer on the main thread to a ReviewDetailsCallback. The companion functions are
 * @JvmStatic entry points that take the activity as an argument. showDetails fills the screen,
 * showError opens the retry dialog, and retry repeats load. All of them use the lateinit binding,
 * so none may run before onCreate has set it.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.RatingDataAdapter
import app.checkout.NetworkUtils
import app.checkout.model.ProductReviews
import app.listeners.ReviewDetailsCallback
import app.listeners.ReviewDetailsRetryClickListener
import app.ui.actions.ReviewDetailsPresenter
import app.ui.binding.ProductDetailBinding3
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.ReviewDetailsClickListener

/**
 * One of the customer's reviews (extra reviewId): its product, ratings, title, date and text.
 */
class ReviewDetailsActivity : BaseActivity() {

    /**
     * Set in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: ProductDetailBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_details)
        supportActionBar?.title = getString(R.string.activity_title_review_details)
        mContentViewBinding.setDetailHolder(ReviewDetailsPresenter(this))
        mContentViewBinding.ratingDataRv.layoutManager = LinearLayoutManager(this)
        // Runs after the binding is set, because load writes its loading flag.
        load()
    }

    private fun load() {
        mContentViewBinding.setLoading(true)
        // A missing reviewId extra becomes an empty id, and the request is still sent.
        ApiClient.getReviewDetails(this, intent.getStringExtra("reviewId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(ReviewDetailsCallback(this, this, false))
    }

    companion object {

        @JvmStatic
        fun showDetails(activity: ReviewDetailsActivity, reviews: ProductReviews) {
            // The whole review is bound at once, while the rating rows get their own adapter built
            // from ratingData.
            activity.mContentViewBinding.setRating(reviews)
            activity.mContentViewBinding.ratingDataRv.adapter = RatingDataAdapter(activity, reviews.ratingData)
        }

        /** A failed request offers to ask again or to leave. */
        @JvmStatic
        fun showError(activity: ReviewDetailsActivity, e: Throwable) {
            // Kept in mCustomDialog; not cancelable, so the user must pick one of the two buttons.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, ReviewDetailsRetryClickListener(activity))
                .setNegativeButton(R.string.close, ReviewDetailsClickListener(1, activity))
                .show()
        }

        /**
         * Going through load shows the loading state again before the new request.
         */
        @JvmStatic
        fun retry(activity: ReviewDetailsActivity) = activity.load()
    }
}
