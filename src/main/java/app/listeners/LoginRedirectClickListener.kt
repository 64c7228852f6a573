/*
 * Dialog button handler that dismisses the dialog and opens LoginAndSignUpActivity from
 * AddEditAddressActivity for a result, so the host receives the outcome under request code 1001.
 */
package app.listeners

import android.content.DialogInterface
import android.content.Intent
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class LoginRedirectClickListener(

        /*
            Instance of host activity
         */
        private val activity: AddEditAddressActivity

) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.startActivityForResult(Intent(activity, LoginAndSignUpActivity::class.java), 1001)
    }
}
