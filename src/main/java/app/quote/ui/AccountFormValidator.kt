/*
 * Checks a registration form's confirm-password, password and email entries and, once all pass,
 * submits the email for checking on the server. validateForm runs the three checks in that fixed
 * order. Each bad field gets an error, the keyboard and focus, so the last failing field checked
 * ends up focused. Only when every check passes does it hide the keyboard and call submitForm.
 * submitForm shows the loading state and hands the request's result to a RegistrationSubscriber
 * built on this validator, and the two show methods display error dialogs.
 */
package app.quote.ui

import android.util.Patterns
import app.binding.StringResourceIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ValidationUtils
import app.b2b.api.validateSupplierEmail2
import app.model2.FormConfig
import app.seller.model.ApiResponse
import app.supplier.ui.SupplierEmailRegistrationFragment
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds the fragment whose binding supplies the input layouts and whose activity hosts dialogs and
 * the keyboard.
 */
class AccountFormValidator(val fragment: SupplierEmailRegistrationFragment) {

    /**
     * A null form does nothing: no errors are set and nothing is submitted. isValid starts true
     * and any failing check clears it, but later checks still run so every bad field shows its
     * error at once.
     */
    fun validateForm(data: FormConfig?) {
        if (data != null) {
            var isValid = true
            // Each value is trimmed of spaces and control characters (every char at or below ' ')
            // before testing, so "   " counts as empty.
            if (data.postalCodeHint.toString().trim { it <= ' ' }.isNotEmpty()) {
                // Under six characters fails: "abc12" (5) gets the invalid message, while "abc123"
                // (6) moves on to the match check.
                if (data.postalCodeHint.toString().trim { it <= ' ' }.length < 6) {
                    isValid = false
                    fragment.binding.confirmPassword.error = (fragment.getString(StringResourceIds.enter_a_valid) + " "
                            + fragment.getString(StringResourceIds.confirm_password))
                    ValidationUtils.KeyboardHelper.showKeyboard(fragment.context!!, fragment.binding.confirmPassword)
                    fragment.binding.confirmPassword.requestFocus()
                } else if (data.addressHint.toString().trim { it <= ' ' }.isNotEmpty() && data.postalCodeHint.toString().trim { it <= ' ' }.isNotEmpty()) {
                    val reg = data.addressHint.toString().trim { it <= ' ' }
                    val confirm = data.postalCodeHint.toString().trim { it <= ' ' }
                    // Compared after trimming, so "secret1 " and "secret1" count as matching.
                    if (reg != confirm) {
                        isValid = false
                        fragment.binding.confirmPassword.error = fragment.getString(StringResourceIds.password_match_issue)
                        ValidationUtils.KeyboardHelper.showKeyboard(fragment.context!!, fragment.binding.confirmPassword)
                        fragment.binding.confirmPassword.requestFocus()
                    } else {
                        // Both the flag and the message are reset so an error left by an earlier
                        // attempt disappears.
                        fragment.binding.confirmPassword.isErrorEnabled = false
                        fragment.binding.confirmPassword.error = null
                    }
                } else {
                    fragment.binding.confirmPassword.isErrorEnabled = false
                    fragment.binding.confirmPassword.error = null
                }
            } else {
                isValid = false
                fragment.binding.confirmPassword.error = (fragment.getString(StringResourceIds.confirm_password) + " "
                        + fragment.getString(StringResourceIds.is_required))
                ValidationUtils.KeyboardHelper.showKeyboard(fragment.context!!, fragment.binding.confirmPassword)
                fragment.binding.confirmPassword.requestFocus()
            }

            if (data.addressHint.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (data.addressHint.toString().trim { it <= ' ' }.length < 6) {
                    isValid = false
                    fragment.binding.password.error = (fragment.getString(StringResourceIds.enter_a_valid) + " "
                            + fragment.getString(StringResourceIds.password))
                    ValidationUtils.KeyboardHelper.showKeyboard(fragment.context!!, fragment.binding.password)
                    fragment.binding.password.requestFocus()
                } else {
                    fragment.binding.password.isErrorEnabled = false
                    fragment.binding.password.error = null
                }
            } else {
                isValid = false
                fragment.binding.password.error = (fragment.getString(StringResourceIds.password) + " "
                        + fragment.getString(StringResourceIds.is_required))
                ValidationUtils.KeyboardHelper.showKeyboard(fragment.context!!, fragment.binding.password)
                fragment.binding.password.requestFocus()
            }

            if (data.mobileHint.toString().trim { it <= ' ' }.isNotEmpty()) {
                // Uses Android's built-in email pattern, so a value such as "name@" fails.
                if (!Patterns.EMAIL_ADDRESS.matcher(data.mobileHint.toString().trim { it <= ' ' }).matches()) {
                    isValid = false
                    fragment.binding.email.error = (fragment.getString(StringResourceIds.enter_a_valid) + " "
                            + fragment.getString(StringResourceIds.email))
                    ValidationUtils.KeyboardHelper.showKeyboard(fragment.context!!, fragment.binding.email)
                    fragment.binding.email.requestFocus()
                } else {
                    fragment.binding.email.isErrorEnabled = false
                    fragment.binding.email.error = null
                }
            } else {
                isValid = false
                fragment.binding.email.error = (fragment.getString(StringResourceIds.email) + " "
                        + fragment.getString(StringResourceIds.is_required))
                ValidationUtils.KeyboardHelper.showKeyboard(fragment.context!!, fragment.binding.email)
                fragment.binding.email.requestFocus()
            }

            // The keyboard is hidden only on full success; on failure it stays open on the focused
            // field.
            if (isValid) {
                ValidationUtils.KeyboardHelper.hideKeyboard(fragment.activity!!)
                submitForm(data)
            }
        }

    }

    fun submitForm(data: FormConfig) {
        // Set before the request starts so the form shows progress while it runs.
        fragment.binding.isLoading = true
        // Only mobileHint is sent. The work is subscribed on the IO scheduler and results arrive
        // on the main thread, so the subscriber may touch views; the whole form goes to it along
        // with this validator.
        validateSupplierEmail2(
                fragment.activity!!, data.mobileHint
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(RegistrationSubscriber(
                        this,
                        data,
                        fragment.activity!!,
                        true
                )
                )
    }

    /**
     * apiResponse must be an ApiResponse or the cast throws ClassCastException. Its message
     * becomes the dialog text, with one OK button that just dismisses.
     */
    fun showResponseError(apiResponse: Any) {
        DialogHelper.showDialog(fragment.activity as BaseActivity, fragment.getString(StringResourceIds.error),
                (apiResponse as ApiResponse).message,
                false,
                fragment.getString(StringResourceIds.ok),
                DismissClickListener2,
                "",
                null)
    }

    /**
     * throwable must not be null, since it is forced with !!; NetworkUtils turns it into the
     * message. The try-again button gets a SupplierSelectListener built on this validator, and the
     * close button gets a DismissClickListener.
     */
    fun showThrowableError(throwable: Throwable?) {
        DialogHelper.showDialog(
                fragment.activity as BaseActivity, fragment.getString(StringResourceIds.oops),
                NetworkUtils.getErrorMessage(fragment.requireContext(), throwable!!),
                false,
                fragment.getString(StringResourceIds.try_again),
                SupplierSelectListener(this),
                fragment.getString(app.databinding.StringResourceIds.close),
                DismissClickListener
        )
    }
}
