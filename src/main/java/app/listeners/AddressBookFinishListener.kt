/*
 * Dialog button handler that dismisses the dialog and then finishes the address book activity it
 * was given, closing that screen.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.AddressBookActivity

class AddressBookFinishListener(

        private val activity: AddressBookActivity

) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }
}
