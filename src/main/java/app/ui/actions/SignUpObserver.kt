/*
 * Handles the sign-up API result for SignUpPresenter and keeps the submitted CustomerFormConfig,
 * so a failed call can be retried with the same data. Every response toasts its message and clears
 * loading. Only a successful one clears the stored address and lets the presenter show success. It
 * then calls finishActivity or showThrankYouMessage, depending on the activity hosting the
 * fragment.
 */
package app.ui.actions

import android.content.Context
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.ToastHelper
import app.checkout.model.CustomerAddress
import app.checkout.model.CustomerFormConfig
import app.checkout.model.CustomerProfile
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity

class SignUpObserver(private val presenter: SignUpPresenter, private val requestModel: CustomerFormConfig, context: Context,
                     isLoader: Boolean) : ApiSubscriber<CustomerProfile>(context, isLoader) {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.fragment.mContentViewBinding.loading = false
        // Passing requestModel lets the retry dialog resend exactly the form that failed.
        presenter.showRetryDialog(e, requestModel)
    }

    override fun onNext(signUpResponseModel: CustomerProfile) {
        super.onNext(signUpResponseModel)
        presenter.fragment.mContentViewBinding.loading = false
        // Unsuccessful responses get this toast too, and nothing else happens for them.
        ToastHelper.showToast(presenter.fragment.context!!, signUpResponseModel.message)
        if (signUpResponseModel.success) {
            AlertHelper.clearAddress(presenter.fragment.context!!, CustomerAddress())
            presenter.showSuccess(signUpResponseModel)
            // Hosts other than these get no further action.
            when (presenter.fragment.context) {
                is LoginAndSignUpActivity -> {
                    (presenter.fragment.context as LoginAndSignUpActivity).finishActivity()
                }
                is OrderPlacedActivity -> {
                    (presenter.fragment.context as OrderPlacedActivity).showThankYouMessage()
                }
            }
        }
    }
}
