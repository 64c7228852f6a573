/*
 * Handles the forgot-password reply: it always stops the dialog's loader and shows a toast, and it
 * closes the dialog only on success. On a failed reply the dialog stays open so the user can try
 * again.
 */
package app.ui.actions

import android.content.Context
import app.databinding.StringResourceIds
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class ForgotPasswordSubscriber(private val holder: ForgotPasswordHolder, context: Context, showProgress: Boolean) : ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(forgotPasswordResponseModel: ApiResponse) {
        super.onNext(forgotPasswordResponseModel)
        holder.mForgotPasswordDialogFragment.loader.setLoading(false)
        // context!! needs the fragment to still be attached when the reply arrives, or it throws.
        ToastHelper.showToast(holder.mForgotPasswordDialogFragment.context!!, forgotPasswordResponseModel.message)
        if (forgotPasswordResponseModel.success) holder.mForgotPasswordDialogFragment.dismissScreen(false)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        holder.mForgotPasswordDialogFragment.loader.setLoading(false)
        // Network errors show a generic string, because there is no server message to show.
        ToastHelper.showToast(holder.mForgotPasswordDialogFragment.context!!, holder.mForgotPasswordDialogFragment.getString(StringResourceIds.something_went_wrong))
    }
}
