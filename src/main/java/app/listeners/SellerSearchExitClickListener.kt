/*
 * A dialog button handler that closes the dialog and then finishes the SellerSearch screen.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.SellerSearch

class SellerSearchExitClickListener(private val activity: SellerSearch) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
