/*
 * Loads the seller list for the chat-with-sellers screen and switches the screen between the
 * seller list and the search state. A usable response is kept on the activity, its API key is
 * saved if present, the view is bound and the sellers are appended to the adapter's list. Errors,
 * and responses that are unsuccessful or empty, hide the seller search card and show the search
 * view instead.
 */
package app.seller.listeners

import android.content.Context
import android.view.View
import app.checkout.ToastHelper
import network.logging.ApiSubscriber
import app.model.list.SellerListResponse
import app.util.CustomerPrefs
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.ChatWithSellersActivity

class ChatWithSellersSubscriber(
    private val activity: ChatWithSellersActivity,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<SellerListResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        activity.mContentViewBinding.sellerSearchCardView.visibility = View.GONE
        activity.mContentViewBinding.setSearchVisible(true)
        ToastHelper.showShort(activity, activity.getString(R.string.something_went_wrong), 1)
    }

    override fun onNext(t: SellerListResponse) {
        super.onNext(t)
        activity.mContentViewBinding.setLoading(false)
        try {
            // The response is stored before the checks, so the activity keeps it even when it is
            // unsuccessful or empty.
            activity.sellerResponse = t
            // Sellers are shown only when success is set and the list is non-null with at least
            // one entry.
            if (activity.sellerResponse != null && activity.sellerResponse!!.success && activity.sellerResponse!!.sellerList != null
                && activity.sellerResponse!!.sellerList!!.size > 0
            ) {
                // A missing or empty key leaves the stored key unchanged.
                if (activity.sellerResponse!!.apiKey != null && activity.sellerResponse!!.apiKey!!.isNotEmpty()) {
                    CustomerPrefs.setApiKey(activity, activity.sellerResponse!!.apiKey!!)
                }
                activity.mContentViewBinding.setModel(activity.sellerResponse)
                activity.initViews()
                // Sellers are appended, not replaced, so repeated successful responses add up in
                // the adapter.
                activity.sellers.addAll(activity.sellerResponse!!.sellerList!!)
                activity.adapter!!.notifyDataSetChanged()
                activity.mContentViewBinding.setSearchVisible(false)
            } else {
                activity.mContentViewBinding.sellerSearchCardView.visibility = View.GONE
                activity.mContentViewBinding.setSearchVisible(true)
            }
        } catch (e: Exception) {
            // Any exception while binding, including a null adapter, is only logged, and the
            // loading flag has already been cleared.
            e.printStackTrace()
        }
    }

}
