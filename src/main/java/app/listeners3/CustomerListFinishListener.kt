/*
 * Dialog button handler that closes the dialog and then finishes the customer list activity,
 * leaving that screen.
 */
package app.listeners3

import android.content.DialogInterface
import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity

class CustomerListFinishListener(private val activity: CustomerListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
