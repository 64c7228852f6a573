/*
 * Takes the account settings request result and sends it back into the activity. Every outcome
 * first sets the binding's enabled flag to false. Errors go to the activity's static error
 * handler, successful profiles are bound, and unsuccessful ones go to onFailureResponse.
 */
package app.listeners3

import android.content.Context
import app.supplier.SupplierProfile
import com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity
import network.logging.ApiSubscriber

/**
 * Handles the account settings response.
 */
class AccountSettingSubscriber(
    val activity: AccountSettingActivity,
    context: Context,
    showDialog: Boolean,
) : ApiSubscriber<SupplierProfile>(context, showDialog) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setEnabled(false)
        AccountSettingActivity.handleErrorStatic(activity, e)
    }

    override fun onNext(response: SupplierProfile) {
        super.onNext(response)
        activity.mContentViewBinding.setEnabled(false)
        // success is forced non-null, so a response without it throws here, after the flag was
        // already reset.
        if (response.success!!) {
            activity.bindSettings(response)
        } else {
            activity.onFailureResponse(response)
        }
    }
}
