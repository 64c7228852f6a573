/*
 * Dismisses the dialog, then calls the sign-up API on the login activity; the button index is
 * ignored, so any button triggers it.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

/**
 * Kotlin class for signup alert dialog interface
 */
class SignUpDialogClickListener(val activity: LoginAndSignUpActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.callSignUpApi()
    }
}
