/*
 * Pages through a seller's reviews. reloadReviews advances the page counter and asks
 * PaymentRepository for that page; SellerReviewCallback then delivers it to showReviews, or the
 * error to handleError, on the main thread. SellerReviewScrollListener reports scrolling to
 * onReviewScrolled, which asks for the next page. The loading flag is set before each request and
 * cleared on its result or error, so scrolling cannot ask for a page twice. refresh starts over
 * from page one; the first page replaces the list, and later pages are appended to the ReviewList
 * held by the binding.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.ReviewList
import app.order.adapters.SellerFeedbackAdapter
import app.seller.listeners.SellerReviewCallback
import app.seller.listeners.SellerReviewDeleteListener
import app.seller.listeners.SellerReviewFinishListener
import app.seller.listeners.SellerReviewScrollListener
import app.seller.ui.ResultsClickListener
import app.ui.binding2.ResultsItemBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A seller's reviews (extras sellerId, keyShopUrl), a page at a time as the list scrolls, and the
 * button that writes a new one.
 */
class SellerReviewActivity : BaseActivity() {

    lateinit var mContentViewBinding: ResultsItemBinding
    /**
     * Stays 0 when the intent carries no "sellerId" extra, and 0 is then sent as the seller id.
     */
    var sellerId = 0
    var shopUrl = ""
    /** The pages asked for so far: the last page requested. */
    var reviewCount = 0
    /**
     * True while a page request is in flight; onReviewScrolled checks it before asking for more.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_review)
        sellerId = intent.getIntExtra("sellerId", 0)
        shopUrl = intent.getStringExtra("keyShopUrl") ?: ""
        mContentViewBinding.setListener(ResultsClickListener(this))
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addOnScrollListener(SellerReviewScrollListener(this))
        // hasData is set before the first request so the layout shows its list state rather than
        // an empty one.
        mContentViewBinding.setHasData(true)
        reloadReviews()
    }

    /** Asks for the page after the last one asked for. */
    fun reloadReviews() {
        loading = true
        // Pre-increment: a counter of 0 asks for page 1, a counter of 1 for page 2. The counter
        // moves before the request, so after an error it still names the page that failed.
        PaymentRepository.getSellerReviews(this, sellerId, ++reviewCount)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerReviewCallback(this, this, false))
    }

    /** The first page replaces the list; a later one is added to its end. */
    fun showReviews(list: ReviewList) {
        loading = false
        val shown = mContentViewBinding.reviews
        // A counter of 1 means a first page, after onCreate or refresh; a binding with no list yet
        // is treated the same way.
        if (reviewCount == 1 || shown == null) {
            mContentViewBinding.setReviews(list)
            mContentViewBinding.recyclerView.adapter = SellerFeedbackAdapter(this, list.reviewList)
        } else {
            // start is the old size, so with 10 rows shown and 10 arriving the call below is
            // notifyItemRangeInserted(10, 10), which inserts only the new rows.
            val start = shown.reviewList.size
            shown.reviewList.addAll(list.reviewList)
            // totalCount is taken from the newest page; onReviewScrolled compares it with the
            // shown size to decide whether more pages remain.
            shown.totalCount = list.totalCount
            mContentViewBinding.recyclerView.adapter?.notifyItemRangeInserted(start, list.reviewList.size)
        }
        mContentViewBinding.executePendingBindings()
    }

    /** Loads the next page when the list is scrolled near its end. */
    fun onReviewScrolled(firstVisible: Int) {
        val reviews = mContentViewBinding.reviews ?: return
        // Three tests: no request in flight, fewer shown than the total, and the first visible row
        // within PAGE_SIZE of the end. With 20 of 35 shown and row 11 first visible, 11 + 10 >=
        // 20, so page 3 is requested.
        if (!loading && reviews.reviewList.size < reviews.totalCount && firstVisible + PAGE_SIZE >= reviews.reviewList.size) {
            mContentViewBinding.setHasData(true)
            reloadReviews()
        }
    }

    /** After a review is written: the list again from its first page. */
    fun refresh() {
        // Zeroing the counter makes the next request page 1, which showReviews then treats as a
        // replacement.
        reviewCount = 0
        mContentViewBinding.setHasData(true)
        reloadReviews()
    }

    fun handleError(error: Throwable) {
        // The flag is cleared so that a later scroll can request again after the dialog closes.
        loading = false
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, error))
            .setPositiveButton(StringResourceIds.try_again, SellerReviewDeleteListener(this))
            .setNegativeButton(StringResourceIds.close, SellerReviewFinishListener(this))
            .setCancelable(false)
            .show()
    }

    companion object {
        /** Reviews per page, as the server sends them. */
        const val PAGE_SIZE = 10
    }
}
