/*
 * Subscriber for the logout request that takes no action on its result.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

internal class LogoutSubscriber(listener: LogoutClickListener, context: Context, showProgress: Boolean) : ApiSubscriber<ApiResponse>(context, showProgress) {

    // The response is ignored.
    override fun onNext(logoutResponse: ApiResponse) {}

    /**
     * Errors are dropped without calling super, so the user never sees a failed server logout.
     */
    override fun onError(e: Throwable) {}

}
