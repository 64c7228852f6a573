/*
 * Dialog button handler that dismisses the dialog and then finishes the AreaSearch activity.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.AreaSearch

class AreaSearchExitListener(private val activity: AreaSearch) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }
}
