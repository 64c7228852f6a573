/*
 * Subscribes to an ApiResponse stream for a ShippingTimeListener caller and takes no action on its
 * result.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

internal class BaseModelSubscriber2(listener: ShippingTimeListener, context: Context, showProgress: Boolean) : ApiSubscriber<ApiResponse>(context, showProgress) {

    // The response is ignored.
    override fun onNext(baseModel: ApiResponse) {

    }

    /**
     * Errors are dropped too, with no call to super.onError.
     */
    override fun onError(e: Throwable) {

    }

}
