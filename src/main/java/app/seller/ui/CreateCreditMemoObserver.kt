/*
 * Delivers the credit memo result back to CreateCreditMemoActivity through its presenter. Each
 * outcome clears the loading flag and shows a toast: the server message or a generic error text.
 */
package app.seller.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.shopywise.android.R
import network.logging.ApiSubscriber

/**
 * Implementation of [ApiSubscriber] for the credit memo request
 */
class CreateCreditMemoObserver(val controller: CreateCreditMemoPresenter, context: Context?, showLoader: Boolean)
    : ApiSubscriber<ApiResponse>(context, showLoader) {

    override fun onNext(response: ApiResponse) {
        super.onNext(response)
        controller.activity.mContentViewBinding.loading = false
        ToastHelper.showToast(controller.activity, response.message)
        if (response.success) {
            // Only a successful response sets RESULT_OK with an empty Intent and finishes, so the
            // launching activity gets RESULT_OK in its result callback; a response with success
            // false leaves this screen open.
            controller.activity.setResult(Activity.RESULT_OK, Intent())
            controller.activity.finish()
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        controller.activity.mContentViewBinding.loading = false
        ToastHelper.showToast(controller.activity, controller.activity.getString(R.string.something_went_wrong))
    }
}
