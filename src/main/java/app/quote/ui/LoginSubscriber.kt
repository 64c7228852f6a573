/*
 * Receives the sign-in request's outcome through ApiSubscriber and drives the fragment held by its
 * owner. Both callbacks first clear the loading flag. Errors go to the owner together with the
 * request data. A reply is split on its success field: on success the owner handles the response,
 * the stored customer address is replaced, the current screen closes and HomeActivity opens;
 * otherwise the server's message is shown as a toast.
 */
package app.quote.ui

import android.content.Context
import android.content.Intent
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.ToastHelper
import app.checkout.model.CustomerAddress
import app.checkout.model.SupplierSignInResponse
import app.databinding.StringResourceIds
import app.model2.FilterState
import com.lorvilia.mobikul.activities.HomeActivity
import network.logging.ApiSubscriber

class LoginSubscriber(
    val owner: SupplierSignInHandler,
    val `$requestData`: FilterState,
    context: Context, loading: Boolean
) : ApiSubscriber<SupplierSignInResponse>(context, loading) {
    override fun onError(e: Throwable) {
        super.onError(e)
        owner.fragment.mContentViewBinding.setLoading(false)
        owner.handleError(e, `$requestData`)
    }

    override fun onNext(loginResponseModel: SupplierSignInResponse) {
        super.onNext(loginResponseModel)
        owner.fragment.mContentViewBinding.setLoading(false)
        if (loginResponseModel!!.success) {
            ToastHelper.shower.showToast(
                owner.fragment.context!!,
                owner.fragment.getString(StringResourceIds.logged_in)
            )
            owner.handleResponse(loginResponseModel)
            // Saves a freshly built, empty CustomerAddress in place of whatever address was stored
            // before this sign-in.
            AlertHelper.saveCustomerAddress(owner.fragment.context!!, CustomerAddress())
            owner.fragment.setProgressVisible(false)
            if (owner.fragment.activity != null) {
                // finish() only schedules the close, so the fragment still has its context for the
                // HomeActivity start below.
                owner.fragment.activity!!.finish()
            }
            owner.fragment.startActivity(Intent(owner.fragment.context!!, HomeActivity::class.java))
            return
        }
        ToastHelper.shower.showToast(owner.fragment.context!!, loginResponseModel!!.message)
    }
}
