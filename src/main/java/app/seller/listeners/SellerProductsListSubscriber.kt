/*
 * Delivers the result of the seller product sales request to SellerProductsListActivity. A
 * successful response goes to handleSuccess, an unsuccessful one to onFailureResponse, and an
 * error to handleError.
 */
package app.seller.listeners

import android.content.Context
import network.logging.ApiSubscriber
import app.model.order.ProductSalesList
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class SellerProductsListSubscriber(
    private val activity: SellerProductsListActivity,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<ProductSalesList>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.handleError(e)
    }

    override fun onNext(t: ProductSalesList) {
        super.onNext(t)
        // Clearing the loading flag before dispatch lets the scroll listener request further pages
        // again.
        activity.mContentViewBinding.setLoading(false)
        when {
            t.success -> activity.handleSuccess(t)
            else -> activity.onFailureResponse(t)
        }
    }

}
