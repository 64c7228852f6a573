/*
 * Builds the full phone number from the chosen dial code and the typed digits, then starts SMS
 * verification and moves to the OTP step with a timer.
 */
package app.listeners

import android.content.DialogInterface
import app.country.CountryCodes
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class PhoneNumberConfirmClickListener(private val activity: LoginAndSignUpActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val countryCodes  = CountryCodes.getDialCodes()
        // The spinner position indexes getDialCodes() directly, so the spinner's item order must
        // match that list. A null spinner throws.
        val selectedCountry = countryCodes[activity.spinner?.selectedItemPosition!!]
        val phone = activity.categoryEditText12!!.text
        var cancel = false
        // Check for a non-empty phone number.
        if (phone.toString().isEmpty()) {

            activity.categoryEditText12!!.error = "Valid number is required"
            activity.categoryEditText12!!.requestFocus()
            cancel = true
        }
        if (!cancel) {
            // For example, dial code "44" and input "7911123456" give "+447911123456". Only
            // emptiness is checked, not format.
            activity.phoneNumber = ("+" + selectedCountry + phone)
            dialog.dismiss()
            activity.sendVerificationCode(activity.phoneNumber!!)
            activity.gotonextotp()
            activity.starttimer()
        }

    }

}
