/*
 * Handles the result of a product delete request. Any response clears loading. On success the row
 * is removed from the activity's product list, the shown total drops by one and a refresher is
 * posted. On failure or error the outcome is passed to the host.
 */
package app.seller.ui

import android.content.Context
import android.os.Handler
import android.widget.Toast
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

/**
 * Handles the delete result for the row at position. host.context must be a
 * SellerProductsListActivity, or every cast below throws.
 */
class ProductDeleteObserver(
    val host: ProductItemHandler,
    private val position: Int,
    context: Context,
    showLoading: Boolean
) : ApiSubscriber<ApiResponse>(context, showLoading) {
    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        (host.context as SellerProductsListActivity).mContentViewBinding.setLoading(false)
        // The total comes from the binding's productSales minus one, so 10 becomes 9. It is saved
        // into productSalesList and bound again.
        if (response.success) {
            ToastHelper.showToast(host.context, response.message, Toast.LENGTH_LONG)
            (host.context as SellerProductsListActivity).productAdapter.products.removeAt(position)
            (host.context as SellerProductsListActivity).productAdapter.notifyItemRangeRemoved(
                position,
                1
            )
            (host.context as SellerProductsListActivity).productSalesList.totalCount =
                (host.context as SellerProductsListActivity).mContentViewBinding.productSales!!.totalCount - 1
            (host.context as SellerProductsListActivity).mContentViewBinding.setProductSales((host.context as SellerProductsListActivity).productSalesList)
            // Handler() binds to the calling thread's looper, and the refresher runs there after
            // 1000 ms.
            Handler().postDelayed(ProductsAdapterRefresher(this), 1000)
        } else {
            host.handleResponse(response)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        host.handleError(e)
    }
}
