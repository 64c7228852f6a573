/*
 * Receives the customer form response for AccountInfoActivity and routes it. A successful body
 * goes to showAccountInfo, an unsuccessful body goes to onFailureResponse, and a thrown error goes
 * to showError.
 */
package app.listeners

import android.content.Context
import app.checkout.model.CustomerFormConfig2
import com.lorvilia.mobikul.activities.AccountInfoActivity
import network.logging.ApiSubscriber

class AccountInfoCallback : ApiSubscriber<CustomerFormConfig2> {

    private val activity: AccountInfoActivity

    constructor(activity: AccountInfoActivity, context: Context, showProgressBar: Boolean) : super(context, showProgressBar) {
        this.activity = activity
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.loading = false
        AccountInfoActivity.showError(activity, e)
    }

    override fun onNext(responseModel: CustomerFormConfig2) {
        super.onNext(responseModel)
        activity.mContentViewBinding.loading = false
        // A body that arrives can still report failure through its success flag. That case is
        // handled apart from a thrown error, and loading is cleared before either branch runs.
        if (responseModel.success) {
            AccountInfoActivity.showAccountInfo(activity, responseModel)
        } else {
            activity.onFailureResponse(responseModel)
        }
    }
}
