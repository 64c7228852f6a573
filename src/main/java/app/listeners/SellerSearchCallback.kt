/*
 * Receives the sellers response for the SellerSearch screen. A successful body goes to
 * showSellers, an unsuccessful body to onFailureResponse, and a thrown error to showError.
 */
package app.listeners

import android.content.Context
import app.seller.model.SellersResponse
import com.lorvilia.mobikul.activities.SellerSearch
import network.logging.ApiSubscriber

class SellerSearchCallback : ApiSubscriber<SellersResponse> {

    private val activity: SellerSearch

    constructor(activity: SellerSearch, context: Context, showProgressBar: Boolean) : super(context, showProgressBar) {
        this.activity = activity
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Both paths call setEnabled(false) on the binding. SellerSearchRetryClickListener sets it
        // back to true before retrying.
        activity.mContentViewBinding.setEnabled(false)
        SellerSearch.showError(activity, e)
    }

    override fun onNext(responseModel: SellersResponse) {
        super.onNext(responseModel)
        activity.mContentViewBinding.setEnabled(false)
        if (responseModel.success) {
            SellerSearch.showSellers(activity, responseModel)
        } else {
            activity.onFailureResponse(responseModel)
        }
    }
}
