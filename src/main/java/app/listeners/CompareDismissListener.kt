/*
 * Dialog button handler that dismisses the dialog and then calls the compare activity's clearAll.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.CompareProductsActivity

class CompareDismissListener(val activity: CompareProductsActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.clearAll()
    }
}
