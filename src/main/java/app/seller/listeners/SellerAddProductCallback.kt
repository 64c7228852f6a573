/*
 * Receives the product form definition for the add-product screen and builds the form from it. A
 * successful reply with no allowed product types only raises a toast. Otherwise the data is
 * stored, the type adapter and form host are bound, and the form is initialised. Unsuccessful
 * replies and errors go to the activity's handlers.
 */
package app.seller.listeners

import android.content.Context

import app.checkout.ToastHelper
import app.model.order.ProductFormData
import app.seller.ui.ProductFormHost
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import network.logging.ApiSubscriber

class SellerAddProductCallback(
        val activity: SellerAddProductActivity,
        context: Context,
        showLoading: Boolean
) : ApiSubscriber<ProductFormData>(context, showLoading) {

    override fun onNext(t: ProductFormData) {
        super.onNext(t)
        activity.mContentViewBinding.setLoading(false)
        when {
            t.success -> when {
                // isNullOrEmpty treats a missing list and an empty list the same way.
                t.allowedTypes.isNullOrEmpty() -> {
                    ToastHelper.shower.showToast(activity, activity.getString(R.string.product_type_not_found))
                }
                else -> {
                    // setFormData runs before the adapter and form host are built and before
                    // initForm.
                    activity.setFormData(t)
                    activity.mContentViewBinding.setTypeAdapter(activity.createTypeAdapter())
                    activity.mContentViewBinding.setFormHost(ProductFormHost(activity))
                    activity.initForm()
                }
            }
            else -> activity.onFailureResponse(t)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.handleError(e)
    }


}
