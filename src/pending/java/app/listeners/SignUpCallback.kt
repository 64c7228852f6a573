/*
 * Handles the sign-up response for LoginAndSignUpActivity. The handler clears loading, shows the
 * server message, and on success saves the profile and closes the screen; errors go to
 * onErrorResponse.
 */
package app.listeners

import android.content.Context
import app.checkout.ToastHelper
import app.checkout.model.CustomerProfile
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import network.logging.ApiSubscriber

class SignUpCallback(private val activity: LoginAndSignUpActivity, context: Context, showProgressBar: Boolean) : ApiSubscriber<CustomerProfile>(context, showProgressBar) {
    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.loading = false
        activity.onErrorResponse(e)
    }

    override fun onNext(responseModel: CustomerProfile) {
        super.onNext(responseModel)
        activity.mContentViewBinding.loading = false
        // The message is shown as a toast for both successful and failed bodies.
        ToastHelper.showToast(activity, responseModel.message)
        // update app data in SharedPreference
        if (responseModel.success) {
            // Preferences are written before finishing, so the saved profile is stored before the
            // screen closes. A failed body leaves both steps undone.
            activity.updateSharedPref(responseModel)
            activity.finishActivity()
        }
    }
}
