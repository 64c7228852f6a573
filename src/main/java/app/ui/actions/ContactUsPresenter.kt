/*
 * Shows the outcome of a contact-us request on ContactUsActivity: a toast and then finish() on
 * success, otherwise an AlertDialog with the server message or a network error message. Each
 * dialog is stored in the activity's mCustomDialog, replacing any earlier reference.
 */
package app.ui.actions

import app.databinding.StringResourceIds
import androidx.appcompat.app.AlertDialog
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.ContactUsActivity

class ContactUsPresenter(@JvmField var mContext: ContactUsActivity) {

    fun finishWithSuccess(apiResponse: ApiResponse) {
        ToastHelper.showToast(mContext, apiResponse.message)
        mContext.finish()
    }

    fun showError(apiResponse: ApiResponse) {
        // With setCancelable(false), Back and outside taps don't close the dialog; only OK, whose
        // listener dismisses it.
        mContext.mCustomDialog = AlertDialog.Builder(mContext).setTitle(mContext.getString(StringResourceIds.error))
                .setMessage(apiResponse.message).setCancelable(false)
                .setPositiveButton(mContext.getString(StringResourceIds.ok), ContactSuccessDismissListener).show()
    }

    fun showThrowableError(throwable: Throwable) {
        // Same dialog as showError, except the text comes from NetworkUtils for the given
        // throwable.
        mContext.mCustomDialog = AlertDialog.Builder(mContext).setTitle(mContext.getString(StringResourceIds.error))
                .setMessage(NetworkUtils.getErrorMessage(mContext, throwable)).setCancelable(false)
                .setPositiveButton(mContext.getString(StringResourceIds.ok), ContactErrorDismissListener).show()
    }
}
