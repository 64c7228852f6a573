/*
 * Receives the result of the catalog product list request for the extended catalog activity. Each
 * callback first runs the ApiSubscriber base handling and then clears the binding's loading flag.
 * After that it hands off: errors go to onErrorResponse, a response with success set goes to
 * showProductList, and any other response goes to onFailureResponse.
 */
package app.seller.listeners

import android.content.Context
import app.seller.model.catalog.ProductListResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikulmp.activities.CatalogProductExtendedActivity

class CatalogProductSubscriber(
    private val activity: CatalogProductExtendedActivity,
    context: Context,
    showProgress: Boolean
) : ApiSubscriber<ProductListResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        activity.onErrorResponse(e)
    }

    override fun onNext(catalogProductsResponseModel: ProductListResponse) {
        super.onNext(catalogProductsResponseModel)
        activity.mContentViewBinding.setLoading(false)
        when {
            catalogProductsResponseModel.success -> activity.showProductList(catalogProductsResponseModel)
            else -> activity.onFailureResponse(catalogProductsResponseModel)
        }
    }
}
