/*
 * Receives the catalog product list and hands it back to the catalog activity. Both paths run the
 * superclass handler and then clear the binding's loading flag, which lets CatalogScrollListener
 * ask for another page. A successful response is shown, and an unsuccessful one goes to
 * showFailure.
 */
package app.listeners

import android.content.Context
import app.seller.model.catalog.ProductListResponse
import com.lorvilia.mobikul.activities.CatalogActivity
import network.logging.ApiSubscriber

class CatalogProductsObserver(val activity: CatalogActivity, context: Context, showProgress: Boolean) : ApiSubscriber<ProductListResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.loading = false
        activity.onErrorResponse(e)
    }

    override fun onNext(catalogProductsResponseModel: ProductListResponse) {
        super.onNext(catalogProductsResponseModel)
        activity.mContentViewBinding.loading = false
        if (catalogProductsResponseModel.success) {
            activity.showProducts(catalogProductsResponseModel)
        } else {
            CatalogActivity.showFailure(activity, catalogProductsResponseModel)
        }
    }

}
