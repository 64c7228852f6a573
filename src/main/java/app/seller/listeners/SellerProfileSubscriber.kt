/*
 * Delivers the shop profile request result to SellerProfileActivity. Each callback runs the
 * ApiSubscriber base handling and then stops the refreshing indicator that the retry listener
 * turns on. Errors then go to handleError, responses with success set to handleSuccess and all
 * others to onFailureResponse.
 */
package app.seller.listeners

import android.content.Context
import network.logging.ApiSubscriber
import app.model.order.ShopProfile
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

class SellerProfileSubscriber(
    private val activity: SellerProfileActivity,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<ShopProfile>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setRefreshing(false)
        activity.handleError(e)
    }

    override fun onNext(t: ShopProfile) {
        super.onNext(t)
        activity.mContentViewBinding.setRefreshing(false)
        when {
            t.success -> activity.handleSuccess(t)
            else -> activity.onFailureResponse(t)
        }
    }
}
