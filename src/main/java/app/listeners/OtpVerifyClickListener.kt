/*
 * Checks the code typed into the OTP dialog. If it passes, the handler submits it, shows the
 * start-OTP button and closes the dialog.
 */
package app.listeners

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class OtpVerifyClickListener(private val activity: LoginAndSignUpActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val code = activity.categoryEditText!!.text.toString().trim()
        var cancel = false
        // Any trimmed code under six characters, including an empty one, is rejected. For example,
        // "12345" sets the error and takes focus, and dismiss is not called from this handler.
        if (code.isEmpty() || code.length < 6) {
            activity.categoryEditText!!.error = "Enter code..."
            activity.categoryEditText!!.requestFocus()
            cancel = true
        }
        if (!cancel) {
        activity.verifyCode(code)
            activity.findViewById<Button>(R.id.onClickStartOtp)!!.visibility = View.VISIBLE
            dialog.dismiss()

        }
    }
}
