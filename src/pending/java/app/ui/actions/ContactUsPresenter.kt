package app.ui.actions

import app.databinding.StringResourceIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.ContactUsActivity

class ContactUsPresenter(var mContext: ContactUsActivity) {

    fun finishWithSuccess(apiResponse: ApiResponse) {
        // The toast is raised before finish so the message still shows as the screen closes.
        ToastHelper.showToast(mContext, apiResponse.message)
        mContext.finish()
    }

    fun showError(apiResponse: ApiResponse) {
        DialogHelper.showDialog(mContext, mContext.getString(StringResourceIds.error),
                apiResponse.message, false, mContext.getString(StringResourceIds.ok), ContactSuccessDismissListener, null, null)
    }

    /**
     * The message comes from the throwable via NetworkUtils, while showError shows the server's
     * own message.
     */
    fun showThrowableError(throwable: Throwable) {
        DialogHelper.showDialog(mContext, mContext.getString(StringResourceIds.error),
                NetworkUtils.getErrorMessage(mContext, throwable),
                false, mContext.getString(StringResourceIds.ok), ContactErrorDismissListener, null, null)
    }
}
