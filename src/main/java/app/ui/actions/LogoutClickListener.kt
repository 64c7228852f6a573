/*
 * Logs the customer out from a dialog button. It clears local state, fires the server logout,
 * wipes the "customerPreference" preferences, stores an empty CustomerAddress, and restarts
 * HomeActivity in a fresh task.
 */
package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import app.databinding.StringResourceIds
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.ToastHelper
import app.checkout.model.CustomerAddress
import network.logging.ApiClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class LogoutClickListener(val owner: ShippingTimeListener) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
        owner.clearLocalState()
        // The call is asynchronous and LogoutSubscriber ignores its outcome, so the local logout
        // below goes ahead even if the server call fails.
        ApiClient.logout(owner.fragment.context!!).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(LogoutSubscriber(this, owner.fragment.context!!, true))
        val editor = AlertHelper.getPreferencesEditor(owner.fragment.context!!, "customerPreference")
        editor.clear()
        editor.apply()
        // Replaces the saved address with an empty CustomerAddress, so the next customer starts
        // with no stored address.
        AlertHelper.saveCustomerAddress(owner.fragment.context!!, CustomerAddress())
        ToastHelper.showToast(owner.fragment.context as BaseActivity, owner.fragment.getString(StringResourceIds.logout_message))
        val intent = Intent(owner.fragment.context, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot return to
        // screens from the logged-in session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        owner.fragment.startActivity(intent)

    }
}
