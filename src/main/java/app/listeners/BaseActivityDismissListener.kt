/*
 * Dialog button handler that dismisses the dialog and then hides the soft keyboard for the
 * activity, whichever button was pressed.
 */
package app.listeners

import android.content.DialogInterface
import app.checkout.ValidationUtils
import com.lorvilia.mobikul.activities.BaseActivity

class BaseActivityDismissListener(val activity: BaseActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        ValidationUtils.KeyboardHelper.hideKeyboard(activity)
    }
}
