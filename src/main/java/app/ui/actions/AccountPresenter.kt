/*
 * Validates the account-information form of AccountInfoActivity, submits it, and opens a date
 * picker for a date field. validateAccountInfo reads the entered values from a CustomerFormConfig2
 * and checks each field in a fixed sequence. It writes errors, highlights and focus straight into
 * the activity's mContentViewBinding. Only when every check passes does it set the loading flag
 * and send the values through ApiClient.saveAccountInfo on an IO thread, with the result handled
 * by SaveAccountSubscriber on the main thread. showError offers a retry that reuses the same
 * config object, and the presenter keeps no state beyond the activity reference.
 */
package app.ui.actions

import android.app.DatePickerDialog
import android.util.Patterns
import android.view.View
import android.widget.Toast
import app.R
import app.checkout.DialogHelper
import app.checkout.KeyboardHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.model.CustomerFormConfig2
import network.logging.ApiClient
import com.lorvilia.mobikul.activities.AccountInfoActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the hosting activity and uses it in two ways: as the Context for string resources, dialogs
 * and the API call, and as the owner of the view binding whose layouts receive the error messages.
 */
class AccountPresenter(val context: AccountInfoActivity) {

    /**
     * Opens a DatePickerDialog preset to selectedDate, or to today when selectedDate is blank.
     * selectedDate is parsed with dateFormat in Locale.US, so a string that doesn't match the
     * pattern makes SimpleDateFormat.parse throw ParseException before any dialog appears.
     */
    fun showDatePicker(v: View, selectedDate: String, dateFormat: String) {
        val calender = Calendar.getInstance()
        var year = calender.get(Calendar.YEAR)
        var month = calender.get(Calendar.MONTH)
        var dayOfMonth = calender.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, the same convention DatePickerDialog expects, so a parsed
        // March date yields month 2 and is passed on without adjustment.
        if (!selectedDate.isBlank()) {
            val time = SimpleDateFormat(dateFormat, Locale.US).parse(selectedDate)
            calender.time = time
            year = calender.get(Calendar.YEAR)
            month = calender.get(Calendar.MONTH)
            dayOfMonth = calender.get(Calendar.DAY_OF_MONTH)
        }
        // The same Calendar, already moved to the parsed date, goes to DateSetListener together
        // with the pattern and the view that opened the picker.
        val datePickerDialog = DatePickerDialog(context, R.style.AlertDialogTheme,
                DateSetListener(calender, dateFormat, v), year, month, dayOfMonth)
        val datePicker = datePickerDialog.datePicker
        // Only dates before the current moment can be picked
        datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Runs every check even after one fails, so all invalid fields show their errors at once. Each
     * failing check also calls requestFocus, so the field that fails last in this sequence ends up
     * focused: with both names blank, firstNameLayout keeps focus because it is checked after
     * lastNameLayout. Passing fields have their error cleared, which removes messages left from an
     * earlier attempt.
     */
    fun validateAccountInfo(customerFormConfig: CustomerFormConfig2) {
        var isValid = true

        // When changePassword is set, mobileText is checked as the confirmation password. It must
        // be non-blank and at least six characters long, and then it must equal gdprText, the
        // value checked below as the new password.
        if (customerFormConfig.changePassword) {
            if (customerFormConfig.mobileText.isBlank()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.confirmPasswordLayout
                requestFocusView.error = context.getString(R.string.confirm_new_password) + " " +
                        context.getString(R.string.is_required)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else if (customerFormConfig.mobileText.length < 6) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.confirmPasswordLayout
                requestFocusView.error = context.getString(R.string.enter_a_valid) + " " +
                        context.getString(R.string.confirm_new_password)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else {
                var passwordsMatch = true

                // The comparison happens only when both values are non-empty. If gdprText is
                // empty, passwordsMatch stays true and the confirmation error is cleared, leaving
                // the empty new password to be reported by the next block. With gdprText "abc123"
                // and mobileText "abc124" the strings differ, so the mismatch message is shown.
                if (customerFormConfig.gdprText.isNotEmpty() && customerFormConfig.mobileText.isNotEmpty()) {
                    passwordsMatch = customerFormConfig.gdprText == customerFormConfig.mobileText
                    if (passwordsMatch) {
                        context.mContentViewBinding.confirmPasswordLayout.error = null
                    } else {
                        val requestFocusView = context.mContentViewBinding.confirmPasswordLayout
                        requestFocusView.error = context.getString(R.string.password_match_issue)
                        KeyboardHelper.lowlight(context, requestFocusView)
                        requestFocusView.requestFocus()
                    }
                }
                // Reaching the else branch means either the strings matched or one of them was
                // empty; error display is then switched off on the confirmation layout.
                if (!passwordsMatch) {
                    isValid = false
                } else {
                    val requestFocusView = context.mContentViewBinding.confirmPasswordLayout
                    requestFocusView.isErrorEnabled = false
                    requestFocusView.error = null
                }
            }
        }

        // The new password, gdprText, follows the same rule: it is required and must be at least
        // six characters long. Because this block runs after the confirmation block, a failure
        // here takes focus away from the confirmation field.
        if (customerFormConfig.changePassword) {
            if (customerFormConfig.gdprText.isBlank()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.newPasswordLayout
                requestFocusView.error = context.getString(R.string.new_password) + " " +
                        context.getString(R.string.is_required)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else if (customerFormConfig.gdprText.length < 6) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.newPasswordLayout
                requestFocusView.error = context.getString(R.string.enter_a_valid) + " " +
                        context.getString(R.string.new_password)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else {
                context.mContentViewBinding.newPasswordLayout.isErrorEnabled = false
                context.mContentViewBinding.newPasswordLayout.error = null
            }
        }

        // tncAccountTitle is checked as the current password and is required whenever gdprChecked
        // or changePassword is set. A five-character value passes the blank test, fails the length
        // test and shows the enter-a-valid message.
        if (customerFormConfig.gdprChecked || customerFormConfig.changePassword) {
            if (customerFormConfig.tncAccountTitle.isBlank()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.currentPasswordLayout
                requestFocusView.error = context.getString(R.string.current_password) + " " +
                        context.getString(R.string.is_required)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else if (customerFormConfig.tncAccountTitle.length < 6) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.currentPasswordLayout
                requestFocusView.error = context.getString(R.string.enter_a_valid) + " " +
                        context.getString(R.string.current_password)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else {
                context.mContentViewBinding.currentPasswordLayout.isErrorEnabled = false
                context.mContentViewBinding.currentPasswordLayout.error = null
            }
        }

        // The email is validated only when gdprChecked is set, first for presence and then against
        // the Patterns.EMAIL_ADDRESS expression.
        if (customerFormConfig.gdprChecked) {
            if (customerFormConfig.email.isBlank()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.emailLayout
                requestFocusView.error = context.getString(R.string.email) + " " +
                        context.getString(R.string.is_required)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else if (!Patterns.EMAIL_ADDRESS.matcher(customerFormConfig.email).matches()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.emailLayout
                requestFocusView.error = context.getString(R.string.enter_a_valid) + " " +
                        context.getString(R.string.email)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else {
                context.mContentViewBinding.emailLayout.isErrorEnabled = false
                context.mContentViewBinding.emailLayout.error = null
            }
        }

        // Gender is validated only when it is both visible and required, and a gender value of 0
        // counts as no selection. The spinner has no error slot of its own, so the separate
        // genderError view carries the message, and performClick opens the spinner's list so a
        // choice can be made.
        if (customerFormConfig.genderVisible && customerFormConfig.genderRequired) {
            if (customerFormConfig.gender == 0) {
                isValid = false
                context.mContentViewBinding.genderError.visibility = View.VISIBLE
                context.mContentViewBinding.genderError.text = context.getString(R.string.gender) + " " +
                        context.getString(R.string.is_required)
                KeyboardHelper.lowlight(context, context.mContentViewBinding.genderLabel)
                KeyboardHelper.lowlight(context, context.mContentViewBinding.genderSpinner)
                KeyboardHelper.lowlight(context, context.mContentViewBinding.genderError)
                context.mContentViewBinding.genderSpinner.performClick()
            } else {
                context.mContentViewBinding.genderError.visibility = View.GONE
                context.mContentViewBinding.genderError.text = null
            }
        }

        // mobile may be null, hence the isNullOrBlank check. A non-blank value must then match
        // Patterns.PHONE.
        if (customerFormConfig.mobileVisible && customerFormConfig.mobileRequired) {
            if (customerFormConfig.mobile.isNullOrBlank()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.mobileLayout
                requestFocusView.error = context.getString(R.string.mobile) + " " +
                        context.getString(R.string.is_required)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else if (!Patterns.PHONE.matcher(customerFormConfig.mobile).matches()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.mobileLayout
                requestFocusView.error = context.getString(R.string.enter_a_valid) + " " +
                        context.getString(R.string.mobile)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else {
                context.mContentViewBinding.mobileLayout.isErrorEnabled = false
                context.mContentViewBinding.mobileLayout.error = null
            }
        }

        // The tax/VAT number is only checked for presence; its contents aren't checked against any
        // format here.
        if (customerFormConfig.taxVisible && customerFormConfig.taxRequired) {
            if (customerFormConfig.taxValue.isBlank()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.taxLayout
                requestFocusView.error = context.getString(R.string.tax_vat_number) + " " +
                        context.getString(R.string.is_required)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else {
                context.mContentViewBinding.taxLayout.isErrorEnabled = false
                context.mContentViewBinding.taxLayout.error = null
            }
        }

        // Like the tax number, the date of birth is required only when visible and required, and
        // only its presence is checked, not the format produced by the date picker.
        if (customerFormConfig.dobVisible && customerFormConfig.dobRequired) {
            if (customerFormConfig.dobValue.isBlank()) {
                isValid = false
                val requestFocusView = context.mContentViewBinding.dobLayout
                requestFocusView.error = context.getString(R.string.date_of_birth) + " " +
                        context.getString(R.string.is_required)
                KeyboardHelper.lowlight(context, requestFocusView)
                requestFocusView.requestFocus()
            } else {
                context.mContentViewBinding.dobLayout.isErrorEnabled = false
                context.mContentViewBinding.dobLayout.error = null
            }
        }

        // suffixHasOptions decides which widget holds the suffix: a spinner with a separate error
        // view, or a text layout. Both paths reject a blank suffixValue.
        if (customerFormConfig.suffixVisible && customerFormConfig.suffixRequired) {
            if (customerFormConfig.suffixHasOptions) {
                if (customerFormConfig.suffixValue.isBlank()) {
                    isValid = false
                    context.mContentViewBinding.suffixError.visibility = View.VISIBLE
                    context.mContentViewBinding.suffixError.error = context.getString(R.string.name_suffix) + " " +
                            context.getString(R.string.is_required)
                    KeyboardHelper.lowlight(context, context.mContentViewBinding.suffixLabel)
                    KeyboardHelper.lowlight(context, context.mContentViewBinding.suffixSpinner)
                    KeyboardHelper.lowlight(context, context.mContentViewBinding.suffixError)
                    context.mContentViewBinding.suffixSpinner.performClick()
                } else {
                    context.mContentViewBinding.suffixError.visibility = View.GONE
                    context.mContentViewBinding.suffixError.error = null
                }
            } else {
                if (customerFormConfig.suffixValue.isBlank()) {
                    isValid = false
                    val requestFocusView = context.mContentViewBinding.suffixLayout
                    requestFocusView.error = context.getString(R.string.name_suffix) + " " +
                            context.getString(R.string.is_required)
                    KeyboardHelper.lowlight(context, requestFocusView)
                    requestFocusView.requestFocus()
                } else {
                    context.mContentViewBinding.suffixLayout.isErrorEnabled = false
                    context.mContentViewBinding.suffixLayout.error = null
                }
            }
        }

        // Last and first names are checked unconditionally, unlike the other fields, which depend
        // on their visible and required flags.
        if (customerFormConfig.lastName.isBlank()) {
            isValid = false
            val requestFocusView = context.mContentViewBinding.lastNameLayout
            requestFocusView.error = context.getString(R.string.last_name) + " " +
                    context.getString(R.string.is_required)
            KeyboardHelper.lowlight(context, requestFocusView)
            requestFocusView.requestFocus()
        } else {
            context.mContentViewBinding.lastNameLayout.isErrorEnabled = false
            context.mContentViewBinding.lastNameLayout.error = null
        }

        if (customerFormConfig.firstName.isBlank()) {
            isValid = false
            val requestFocusView = context.mContentViewBinding.firstNameLayout
            requestFocusView.error = context.getString(R.string.first_name) + " " +
                    context.getString(R.string.is_required)
            KeyboardHelper.lowlight(context, requestFocusView)
            requestFocusView.requestFocus()
        } else {
            context.mContentViewBinding.firstNameLayout.isErrorEnabled = false
            context.mContentViewBinding.firstNameLayout.error = null
        }

        // The prefix mirrors the suffix logic but nests the visible and required checks; when
        // either flag is false, nothing about the prefix is validated.
        if (customerFormConfig.prefixVisible) {
            if (customerFormConfig.prefixRequired) {
                if (customerFormConfig.prefixHasOptions) {
                    if (customerFormConfig.prefixValue.isBlank()) {
                        isValid = false
                        context.mContentViewBinding.prefixError.visibility = View.VISIBLE
                        context.mContentViewBinding.prefixError.error = context.getString(R.string.name_prefix) + " " +
                                context.getString(R.string.is_required)
                        KeyboardHelper.lowlight(context, context.mContentViewBinding.prefixLabel)
                        KeyboardHelper.lowlight(context, context.mContentViewBinding.prefixSpinner)
                        KeyboardHelper.lowlight(context, context.mContentViewBinding.prefixError)
                        context.mContentViewBinding.prefixSpinner.performClick()
                    } else {
                        context.mContentViewBinding.prefixError.visibility = View.GONE
                        context.mContentViewBinding.prefixError.error = null
                    }
                } else {
                    if (customerFormConfig.prefixValue.isBlank()) {
                        isValid = false
                        val requestFocusView = context.mContentViewBinding.prefixLayout
                        requestFocusView.error = context.getString(R.string.name_prefix) + " " +
                                context.getString(R.string.is_required)
                        KeyboardHelper.lowlight(context, requestFocusView)
                        requestFocusView.requestFocus()
                    } else {
                        context.mContentViewBinding.prefixLayout.isErrorEnabled = false
                        context.mContentViewBinding.prefixLayout.error = null
                    }
                }
            }
        }

        // Unaccepted terms set an error on the checkbox and also show a long toast with the same
        // text. The checkbox then takes focus, as it is the last check in the sequence.
        if (customerFormConfig.termsVisible) {
            if (customerFormConfig.termsRequired) {
                if (!customerFormConfig.termsAccepted) {
                    isValid = false
                    KeyboardHelper.lowlight(context, context.mContentViewBinding.gdprTncCheckbox)
                    context.mContentViewBinding.gdprTncCheckbox.error = context.getString(R.string.please_agree_to_terms_and_conditions_to_continue_further)
                    ToastHelper.shower.showToast(context, context.getString(R.string.please_agree_to_terms_and_conditions_to_continue_further), Toast.LENGTH_LONG)
                    context.mContentViewBinding.gdprTncCheckbox.requestFocus()
                }
            }
        }

        // Submit only when every visible field passed validation
        if (isValid) {
            // The loading flag is set on the binding before the request starts. subscribeOn moves
            // the save call to an IO thread, and observeOn delivers the result to the main thread,
            // where SaveAccountSubscriber receives this presenter, the submitted config and the
            // activity.
            context.mContentViewBinding.loading = true
            ApiClient.saveAccountInfo(context, customerFormConfig)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(SaveAccountSubscriber(this, customerFormConfig, context, true))
        }
    }

    /**
     * Shows the request failure with a retry option. ConfirmAccountClickListener is given the same
     * customerFormConfig, so a retry resubmits the unchanged values. Dismiss uses the shared
     * DismissDialogListener.
     */
    fun showError(e: Throwable, customerFormConfig: CustomerFormConfig2) {
        // The message text comes from NetworkUtils.getErrorMessage applied to e, while the title
        // and both button labels are string resources read from the activity.
        DialogHelper.showDialog(context, context.getString(R.string.error),
                NetworkUtils.getErrorMessage(context, e), false,
                context.getString(R.string.try_again),
                ConfirmAccountClickListener(this, customerFormConfig),
                context.getString(R.string.dismiss), DismissDialogListener)
    }

}
