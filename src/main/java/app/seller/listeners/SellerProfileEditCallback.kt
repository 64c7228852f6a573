/*
 * Delivers the shop settings reply to the profile edit screen, ends its loading state, and shows
 * the settings on success or passes the failed reply to the activity.
 */
package app.seller.listeners

import android.content.Context

import app.model.order.ShopSettings
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity
import network.logging.ApiSubscriber

class SellerProfileEditCallback(
        val activity: SellerProfileEditActivity,
        context: Context, showLoading: Boolean
) : ApiSubscriber<ShopSettings>(context, showLoading) {

    override fun onNext(t: ShopSettings) {
        super.onNext(t)
        // Cleared ahead of the branch so both outcomes leave loading off.
        activity.mContentViewBinding.setLoading(false)
        when {
            t.success -> activity.showShopSettings(t)
            else -> activity.onFailureResponse(t)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.handleError(e)
    }


}
