/*
 * On the dialog's button, closes the dialog, shows a toast saying syncing runs in the background,
 * and starts an AddToCartTask for the activity.
 */
package app.listeners

import android.content.DialogInterface
import app.R
import app.checkout.AddToCartTask
import app.checkout.ToastHelper
import com.lorvilia.mobikul.activities.BaseActivity

class SyncClickListener(private val activity: BaseActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        ToastHelper.showToast(activity, activity.getString(R.string.syncing_in_bg))
        // execute() starts the task, and the listener does not wait for its result.
        AddToCartTask(activity).execute()
    }
}
