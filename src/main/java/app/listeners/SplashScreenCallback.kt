/*
 * Receives the cart state response for the splash screen. A successful body marks the config as
 * loaded and is shown, an unsuccessful body goes to onFailureResponse, and a thrown error goes to
 * showError.
 */
package app.listeners

import android.content.Context
import app.store.model.CartState
import com.lorvilia.mobikul.activities.SplashScreenActivity
import network.logging.ApiSubscriber

class SplashScreenCallback : ApiSubscriber<CartState> {

    private val activity: SplashScreenActivity

    constructor(activity: SplashScreenActivity, context: Context, showProgressBar: Boolean) : super(context, showProgressBar) {
        this.activity = activity
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        SplashScreenActivity.showError(activity, e)
    }

    override fun onNext(responseModel: CartState) {
        super.onNext(responseModel)
        if (responseModel.success) {
            // The loaded flag is set before showConfig runs. On failure or error it is not set by
            // this callback.
            SplashScreenActivity.setConfigLoaded(activity, true)
            SplashScreenActivity.showConfig(activity, responseModel)
        } else {
            activity.onFailureResponse(responseModel)
        }
    }
}
