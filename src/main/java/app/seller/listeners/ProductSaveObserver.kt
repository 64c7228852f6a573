/*
 * Handles the reply to a product-name availability check started by ProductNameFocusListener,
 * reaching the activity through that listener.
 */
package app.seller.listeners

import android.content.Context
import android.widget.Toast
import app.model.order.Availability
import app.checkout.ToastHelper
import network.logging.ApiSubscriber

class ProductSaveObserver(
    private val parent: ProductNameFocusListener,
    context: Context,
    showloader: Boolean
) : ApiSubscriber<Availability>(context, showloader) {
    /**
     * After the base subscriber's own handling, the error is passed on to the activity.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        parent.activity.onErrorResponse(e)
    }

    override fun onNext(t: Availability) {
        super.onNext(t)
        parent.activity.mContentViewBinding.loading = false
        // Nothing is shown when success is false; on success the message is shown, and an
        // unavailable name also clears the SKU field.
        if (t.success) {
            ToastHelper.shower.showToast(parent.activity, t.message, Toast.LENGTH_LONG)
            if (!t.available) {
                parent.activity.mContentViewBinding.productSku.setText("")
            }
        }

    }
}
