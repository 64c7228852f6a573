/*
 * Validates the sign-up form, sends it and routes the outcome. onSubmit runs isFormValid, which
 * sets or clears an error on every field before deciding. signUp then sets loading and calls the
 * API on the io scheduler, with a SignUpObserver on the main thread that is given this presenter
 * and the form. showSuccess hands a created customer to the subclass, and showRetryDialog offers a
 * retry that resubmits the same form.
 */
package app.ui.actions

import android.app.DatePickerDialog
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.model.CustomerFormConfig
import app.checkout.model.CustomerProfile
import app.databinding.StringResourceIds
import app.helpers.AppSettings
import app.ui.FormFragment
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The sign-up sheet's actions: checks the form against the form config, creates the account, and
 * stores the new customer (the subclass says how). The form model keeps each entry in the field the
 * binding shows it in: prefix prefixLabel, first name suffixLabel, middle name dobHint, last name
 * taxLabel, suffix genderLabel, date of birth mobileLabel, tax/VAT gdprLabel, e-mail tncLabel,
 * mobile suffixHint, password middleNameLabel, its confirmation dobHintLabel, terms showAdvanced.
 */
abstract class SignUpPresenter(val fragment: FormFragment) {

    var formConfig: CustomerFormConfig? = null

    abstract fun onSignUpSuccess(customerDetail: CustomerProfile)

    fun setLoading(loading: Boolean) {
        fragment.setLoading(loading)
    }

    fun onBackClick() {
        fragment.close(false)
    }

    /** Opens a date picker on the date in the field (in dateFormat), at most today; the date picked goes into the field. */
    fun showDatePicker(view: View?, date: String, dateFormat: String?) {
        // A null or empty pattern falls back to MM/dd/yyyy, and Locale.US keeps parsing
        // independent of the device language.
        val format = if (dateFormat.isNullOrEmpty()) "MM/dd/yyyy" else dateFormat
        val calendar = Calendar.getInstance()
        // Any parse failure, including a null result caught through !!, is swallowed and leaves
        // the calendar at now.
        try {
            if (date.isNotEmpty()) calendar.time = SimpleDateFormat(format, Locale.US).parse(date)!!
        } catch (e: Exception) {
        }
        // The picker opens on the calendar's date, and view must be non-null here or !! throws.
        val dialog = DatePickerDialog(fragment.requireContext(), DobDateSetListener(calendar, format, view!!),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Dates after the moment of opening can't be picked.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    fun onSubmit(user: CustomerFormConfig?) {
        if (user != null && isFormValid(user)) {
            signUp(user)
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all errors show together. It
     * returns false if any check set an error.
     */
    private fun isFormValid(user: CustomerFormConfig): Boolean {
        val binding = fragment.mContentViewBinding
        var valid = true
        // A null error clears an earlier message on that layout, and a non-null one marks the form
        // invalid.
        fun check(layout: TextInputLayout, error: String?) {
            layout.error = error
            if (error != null) valid = false
        }
        // isBlank means whitespace alone fails a required field, while a hidden or optional field
        // always gets its error cleared.
        fun required(layout: TextInputLayout, value: String, isRequired: Boolean) =
            check(layout, if (isRequired && value.isBlank()) fragment.getString(StringResourceIds.this_is_a_required_field) else null)

        val required = fragment.getString(StringResourceIds.this_is_a_required_field)
        // A required prefix, or a suffix, picked from options always holds one (the spinner's first is selected at once).
        required(binding.namePrefixLayout, user.prefixLabel, user.isPrefixVisible && user.isPrefixRequired)
        required(binding.firstNameLayout, user.suffixLabel, true)
        required(binding.lastNameLayout, user.taxLabel, true)
        required(binding.nameSuffixLayout, user.genderLabel, user.isSuffixVisible && user.isSuffixRequired)
        required(binding.dateOfBirthLayout, user.mobileLabel, user.isDOBVisible && user.isDOBRequired)
        required(binding.taxVatLayout, user.gdprLabel, user.isTaxVisible && user.isTaxRequired)
        // Position 0, or -1 when nothing is selected, counts as no gender chosen, so a required
        // gender needs position 1 or higher.
        binding.genderError.text = if (user.isGenderVisible && user.isGenderRequired && binding.genderHintText.selectedItemPosition <= 0) required else null
        // The text just set is read back; null shows as empty text, so only a set message marks
        // the form invalid.
        if (binding.genderError.text.isNotEmpty()) valid = false
        // The e-mail is always checked after trimming, so an empty one gets the valid-e-mail
        // message rather than the required one.
        check(binding.emailLayout, if (Patterns.EMAIL_ADDRESS.matcher(user.tncLabel.trim()).matches()) null else fragment.getString(StringResourceIds.enter_valid_email))
        required(binding.mobileLayout, user.suffixHint, user.isMobileVisible && user.isMobileRequired)
        // With a minimum of 6, for example, a 5-character password fails and the message is
        // formatted with 6.
        check(binding.passwordLayout, if (user.middleNameLabel.length < AppSettings.layoutConfig)
            fragment.getString(com.lorvilia.mobikul.R.string.password_length_rule, AppSettings.layoutConfig) else null)
        check(binding.confirmPasswordLayout, if (user.dobHintLabel != user.middleNameLabel) fragment.getString(StringResourceIds.password_match_issue) else null)
        // The terms toast can only appear once every field check passed, and it needs GDPR and
        // account terms both enabled with showAdvanced still false.
        if (valid && user.gdprEnable && user.tncAccountEnable && !user.showAdvanced) {
            ToastHelper.showToast(fragment.requireContext(), fragment.getString(StringResourceIds.please_agree_to_terms_and_conditions_to_continue_further))
            valid = false
        }
        return valid
    }

    fun signUp(user: CustomerFormConfig) {
        val context = fragment.requireContext()
        setLoading(true)
        // A hidden gender sends 0, the same position that validation treats as none chosen.
        val gender = if (user.isGenderVisible) fragment.mContentViewBinding.genderHintText.selectedItemPosition else 0
        // Nothing in this class turns loading off again after this call.
        ApiClient.signUp(context, user, gender).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SignUpObserver(this, user, context, false))
    }

    fun showSuccess(customerDetail: CustomerProfile) {
        onSignUpSuccess(customerDetail)
    }

    fun showRetryDialog(e: Throwable, user: CustomerFormConfig) {
        // The retry button gets this presenter and the same form object, while close only
        // dismisses the dialog.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(fragment.requireContext(), e))
            .setPositiveButton(StringResourceIds.try_again, SignUpRetryListener(this, user))
            .setNegativeButton(StringResourceIds.close, null)
            .show()
    }
}
