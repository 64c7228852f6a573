/*
 * Receives product details for the product page and clears the binding's loading flag once the
 * superclass handler has run. A successful response goes to showDetails, and errors and
 * unsuccessful responses go to the activity's static handlers.
 */
package app.listeners

import android.content.Context
import app.checkout.DeviceUtils
import app.checkout.NetworkUtils
import app.product.config.CartItemDetails
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import network.logging.ApiSubscriber

class ProductDetailsObserver(val activity: ProductDetailsActivity, context: Context, showProgress: Boolean) : ApiSubscriber<CartItemDetails>(context, showProgress) {
    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.loading = false
        ProductDetailsActivity.handleError(activity, e)
    }

    override fun onNext(productDetailsPageModel: CartItemDetails) {
        super.onNext(productDetailsPageModel)
        activity.mContentViewBinding.loading = false
        if (productDetailsPageModel.success) {
            // The view is stored locally only for a logged-in customer with the network available.
            // The whole response is saved as Gson JSON along with the customer token, customer id
            // and product id.
            if (DeviceUtils.isLoggedIn(activity) && NetworkUtils.isNetworkAvailable(activity)) {
                BaseActivity.mDataBaseHandler.saveProductView(DeviceUtils.getCustomerToken(activity), DeviceUtils.getCustomerId(activity), productDetailsPageModel.productId, Gson().toJson(productDetailsPageModel))
            }
            // The details are shown whether or not the view was saved.
            ProductDetailsActivity.showDetails(activity, productDetailsPageModel)
        } else {
            ProductDetailsActivity.showFailure(activity, productDetailsPageModel)
        }
    }
}
