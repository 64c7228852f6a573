/*
 * Handles the reply to saving account info. Errors go to the presenter together with the original
 * request. A reply shows the server message and, on success, updates the stored customer details
 * and marks the screen's result OK.
 */
package app.ui.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.ToastHelper
import app.checkout.model.CustomerFormConfig2
import app.checkout.model.CustomerNameInfo
import network.logging.ApiSubscriber

class SaveAccountSubscriber(val presenter: AccountPresenter, val request: CustomerFormConfig2,
                            context: Context, showProgress: Boolean) :
        ApiSubscriber<CustomerNameInfo>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.context.mContentViewBinding.setLoading(false)
        presenter.showError(e, request)
    }

    override fun onNext(saveAccountInfoResponse: CustomerNameInfo) {
        super.onNext(saveAccountInfoResponse)
        presenter.context.mContentViewBinding.setLoading(false)
        ToastHelper.showToast(presenter.context, saveAccountInfoResponse.message)
        if (saveAccountInfoResponse.success) {
            val editor = AlertHelper.getSharedPreferencesEditor(presenter.context, "customerPreference")

            // A blank or missing name leaves the stored name untouched.
            if (saveAccountInfoResponse.customerName.isNullOrBlank().not()) {
                editor.putString("customerName", saveAccountInfoResponse.customerName)
            }

            // The email is only stored when the change-email switch is on, and it comes from the
            // sent request, not from the reply.
            if (presenter.context.mContentViewBinding.changeEmailSwitch.isChecked) {
                editor.putString("customerEmail", request.email)
            }
            // apply() writes asynchronously without blocking the main thread.
            editor.apply()
            presenter.context.setResult(Activity.RESULT_OK, Intent())
        }
    }
}
