/*
 * Shows a product's reviews in a bottom sheet and fetches them one page at a time. onCreateView
 * sets up the list, asks for page 1 and adds a scroll listener that asks for the next page. Each
 * request runs on the IO scheduler and hands its answer to ReviewsSubscriber. The three
 * on…Response methods take a page, a refusal or a thrown error. pageNumber and the binding's
 * loading flag and item are the state shared between the scroll listener and the requests.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ProductReviewAdapter2
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.product.config.ReviewListData
import app.ui.binding.ReviewProgressBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The product page's review list (argument "productId"): its reviews, a page at a time as the list nears its end.
 * A failed page shows its message; closing the message ends the sheet.
 */
class ReviewsFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: ReviewProgressBinding
    /**
     * The page the next request asks for. It starts at 1 and only goes up, by one for each request
     * the scroll listener starts.
     */
    private var pageNumber = 1

    companion object {
        fun newInstance(productId: String): ReviewsFragment {
            val fragment = ReviewsFragment()
            fragment.arguments = Bundle().apply { putString("productId", productId) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_review_list, container, false)
        val layoutManager = LinearLayoutManager(requireContext())
        mContentViewBinding.reviewRv.layoutManager = layoutManager
        mContentViewBinding.reviewRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Until the first page is bound as item there is nothing to page through, so
                // scrolling asks for nothing.
                val shown = mContentViewBinding.item ?: return
                // A new page is asked for only when no request is running (a null loading counts
                // as idle), fewer reviews are held than the server's total, and the last fully
                // visible row is one of the last two held. Example: with 10 of 25 held, a request
                // starts once row 8 or 9 is fully visible.
                if (mContentViewBinding.loading != true && shown.reviewList.size < shown.totalCount
                    && layoutManager.findLastCompletelyVisibleItemPosition() > shown.reviewList.size - 3) {
                    pageNumber++
                    callApi()
                }
            }
        })
        callApi()
        return mContentViewBinding.root
    }

    fun callApi() {
        // Loading is marked before the request so that the scroll listener does not start a second
        // one meanwhile; the answer arrives on the main thread.
        mContentViewBinding.setLoading(true)
        ApiClient.getProductReviewList(requireContext(), requireArguments().getString("productId", ""), pageNumber)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(ReviewsSubscriber(this, requireContext(), false))
    }

    /** The first page starts the list; each next one is added to its end. */
    fun onSuccessfulResponse(data: ReviewListData) {
        val shown = mContentViewBinding.item
        // For the first page, the data becomes the bound item and its list backs the adapter.
        if (shown == null) {
            mContentViewBinding.setItem(data)
            mContentViewBinding.reviewRv.adapter = ProductReviewAdapter2(requireContext(), data.reviewList)
        } else {
            // For later pages, the old size is where the new rows start: with 10 held and 10 new,
            // the range 10 to 19 is announced as inserted. totalCount is taken from the newest
            // page.
            val from = shown.reviewList.size
            shown.reviewList.addAll(data.reviewList)
            shown.totalCount = data.totalCount
            mContentViewBinding.reviewRv.adapter!!.notifyItemRangeInserted(from, data.reviewList.size)
        }
    }

    fun onFailureResponse(data: ReviewListData) {
        showMessage(data.message).setPositiveButton(StringResourceIds.ok, ReviewsDismissListener(this)).show()
    }

    fun onErrorResponse(error: Throwable) {
        showMessage(NetworkUtils.getErrorMessage(requireContext(), error)).setNegativeButton(StringResourceIds.close, ReviewsCloseListener(this)).show()
    }

    /**
     * The dialog cannot be cancelled, so it closes only through the button each caller adds.
     */
    private fun showMessage(message: String): AlertDialog.Builder =
        AlertDialog.Builder(requireContext()).setTitle(StringResourceIds.oops).setMessage(message).setCancelable(false)

    fun onDialogDismissed() {
        dismiss()
    }
}
