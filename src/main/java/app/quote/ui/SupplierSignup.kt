/*
 * Validates a supplier sign-up form held in a FormConfig against the widgets of a
 * SupplierRegistrationFragment, sends the registration request and handles its outcome.
 * validateForm checks each field in turn, setting or clearing error text on the fragment's
 * binding, and calls submitRegistration only when every check passed. submitRegistration runs
 * requestSupplierRegistration on the io scheduler, delivers on the main thread and passes results
 * to a QuoteResponseObserver built with this helper. saveCustomerSession stores the new customer
 * in preferences and moves to SupplierAccountCreatedActivity, while showErrorResponse and
 * showThrowableError show dialogs for an API error message or a thrown error. The methods expect
 * the fragment to be attached, since most reach its activity or context through !! or a cast.
 */
package app.quote.ui

import android.content.Intent
import android.util.Patterns
import app.binding.StringResourceIds
import app.b2b.api.requestSupplierRegistration
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.DialogHelper
import app.checkout.KeyboardHelper
import app.checkout.NetworkUtils
import app.checkout.model.CustomerAddress
import app.checkout.model.CustomerProfile
import app.model2.FormConfig
import app.seller.model.ApiResponse
import app.supplier.ui.SupplierRegistrationFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.activities.SupplierAccountCreatedActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state besides the fragment; every widget is reached through
 * mFragmentContext.mContentViewBinding, so the fragment's view must exist while these methods run.
 */
class SupplierSignup(val mFragmentContext : SupplierRegistrationFragment) {

    /**
     * validateForm calls this once every check passes. The binding's enabled flag is set before
     * the request is built, and the observer gets this helper, the activity and true.
     */
    internal fun submitRegistration(formConfig: FormConfig) {
        mFragmentContext.mContentViewBinding.enabled = true
        // subscribeOn applies upstream wherever it sits in the chain, so placing it after
        // observeOn still moves the request off the main thread while results arrive on the main
        // thread.
        requestSupplierRegistration(mFragmentContext.activity!!, formConfig)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(QuoteResponseObserver(this, mFragmentContext.activity!!, true))
    }

    // Marks every invalid field and focuses it; submits only when all checks pass
    fun validateForm(formConfig: FormConfig?) {
        // A null form returns at once with no error shown and no request sent.
        if (formConfig == null) return
        // isValid only goes from true to false, so one failing check blocks submission even when
        // later checks pass. Each failure calls requestFocus, so the last failing field in this
        // order keeps focus: with firstName blank and, under cityRequired, city blank, city ends
        // focused.
        var isValid = true
        // The firstName widget is judged by formConfig.cityHint; a value of only spaces trims to
        // empty and fails.
        if (formConfig.cityHint.trim().isEmpty()) {
            isValid = false
            mFragmentContext.mContentViewBinding.firstName.error = "${mFragmentContext.getString(StringResourceIds.first_name)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
            KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.firstName)
            mFragmentContext.mContentViewBinding.firstName.requestFocus()
        } else {
            // Clearing both isErrorEnabled and error removes a message left by an earlier failed
            // attempt, since validateForm can run many times on the same widgets.
            mFragmentContext.mContentViewBinding.firstName.isErrorEnabled = false
            mFragmentContext.mContentViewBinding.firstName.error = null
        }

        if (formConfig.phoneHint.trim().isEmpty()) {
            isValid = false
            mFragmentContext.mContentViewBinding.lastName.error = "${mFragmentContext.getString(StringResourceIds.last_name)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
            KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.lastName)
            mFragmentContext.mContentViewBinding.lastName.requestFocus()
        } else {
            mFragmentContext.mContentViewBinding.lastName.isErrorEnabled = false
            mFragmentContext.mContentViewBinding.lastName.error = null
        }

        // Optional checks run only when their flag is true; each flag is dereferenced with !!, so
        // a null flag throws NullPointerException before any later field is checked.
        if (formConfig.companyRequired!!){
            if (formConfig.nameLabel.trim().isEmpty()) {
                isValid = false
                mFragmentContext.mContentViewBinding.companyName.error = "${mFragmentContext.getString(StringResourceIds.company_name)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
                KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.companyName)
                mFragmentContext.mContentViewBinding.companyName.requestFocus()
            } else {
                mFragmentContext.mContentViewBinding.companyName.isErrorEnabled = false
                mFragmentContext.mContentViewBinding.companyName.error = null
            }
        }

        if (formConfig.companyUrlRequired!!){
            if (formConfig.mobileLabel.trim().isEmpty()) {
                isValid = false
                mFragmentContext.mContentViewBinding.companyUrl.error = "${mFragmentContext.getString(StringResourceIds.company_name)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
                KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.companyUrl)
                mFragmentContext.mContentViewBinding.companyUrl.requestFocus()
            } else {
                mFragmentContext.mContentViewBinding.companyUrl.isErrorEnabled = false
                mFragmentContext.mContentViewBinding.companyUrl.error = null
            }
        }

        if(formConfig.mobileRequired!!) {
            if (formConfig.emailLabel.trim().isEmpty()) {
                isValid = false
                mFragmentContext.mContentViewBinding.mobile.error = "${mFragmentContext.getString(StringResourceIds.phone_number)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
                KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.mobile)
                mFragmentContext.mContentViewBinding.mobile.requestFocus()
            } else if (!Patterns.PHONE.matcher(formConfig.emailLabel.trim()).matches()) {
                isValid = false
                mFragmentContext.mContentViewBinding.mobile.error = "${mFragmentContext.getString(StringResourceIds.enter_a_valid)} ${mFragmentContext.getString(StringResourceIds.phone_number)}"
                KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.mobile)
                mFragmentContext.mContentViewBinding.mobile.requestFocus()
            } else {
                mFragmentContext.mContentViewBinding.mobile.isErrorEnabled = false
                mFragmentContext.mContentViewBinding.mobile.error = null
            }
        }

        // The country spinner gets focus but no error text, so a blank postalCodeLabel blocks
        // submission with only the focus change as a signal.
        if(formConfig.postalCodeLabel.trim().isEmpty()){
            isValid = false
            KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.countrySp)
            mFragmentContext.mContentViewBinding.countrySp.requestFocus()
        }

        if(formConfig.isEmailRequired!!) {

            // isNameRequired picks the widget: true checks addressLabel against the stateSp
            // spinner with focus only, false checks it against the state text field with error
            // text that is cleared once filled.
            if (formConfig.isNameRequired!!) {
                if(formConfig.addressLabel.trim().isEmpty()){
                    isValid = false
                    KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.stateSp)
                    mFragmentContext.mContentViewBinding.stateSp.requestFocus()

                }

            }else {
                if (formConfig.addressLabel.trim().isEmpty()) {
                    isValid = false
                    mFragmentContext.mContentViewBinding.state.error = "${mFragmentContext.getString(StringResourceIds.state_province)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
                    KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.state)
                    mFragmentContext.mContentViewBinding.state.requestFocus()
                } else {
                    mFragmentContext.mContentViewBinding.state.isErrorEnabled = false
                    mFragmentContext.mContentViewBinding.state.error = null
                }
            }
        }

        if(formConfig.cityRequired!!) {
            if (formConfig.cityLabel.trim().isEmpty()) {
                isValid = false
                mFragmentContext.mContentViewBinding.city.error = "${mFragmentContext.getString(StringResourceIds.city)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
                KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.city)
                mFragmentContext.mContentViewBinding.city.requestFocus()
            } else {
                mFragmentContext.mContentViewBinding.city.isErrorEnabled = false
                mFragmentContext.mContentViewBinding.city.error = null
            }
        }

        if(formConfig.addressRequired!!) {
            if (formConfig.companyUrlLabel.trim().isEmpty()) {
                isValid = false
                mFragmentContext.mContentViewBinding.addressLine.error = "${mFragmentContext.getString(StringResourceIds.address)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
                KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.addressLine)
                mFragmentContext.mContentViewBinding.addressLine.requestFocus()
            } else {
                mFragmentContext.mContentViewBinding.addressLine.isErrorEnabled = false
                mFragmentContext.mContentViewBinding.addressLine.error = null
            }
        }

        if(formConfig.postalCodeRequired!!) {
            if (formConfig.companyLabel.trim().isEmpty()) {
                isValid = false
                mFragmentContext.mContentViewBinding.zipPostalCode.error = "${mFragmentContext.getString(StringResourceIds.zip_postal_code)} ${mFragmentContext.getString(StringResourceIds.is_required)}"
                KeyboardHelper.focusField(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.zipPostalCode)
                mFragmentContext.mContentViewBinding.zipPostalCode.requestFocus()
            } else {
                mFragmentContext.mContentViewBinding.zipPostalCode.isErrorEnabled = false
                mFragmentContext.mContentViewBinding.zipPostalCode.error = null
            }
        }

        // The keyboard is hidden only on the submit path; when a check fails it is left as the
        // failing checks left it.
        if (isValid) {
            KeyboardHelper.hideKeyboard(mFragmentContext.activity!!)
            submitRegistration(formConfig)
        }
    }

    internal fun saveCustomerSession(customer: CustomerProfile) {
        // An empty CustomerAddress is handed to AlertHelper.saveCustomerAddress before any profile
        // field is written.
        AlertHelper.saveCustomerAddress(mFragmentContext.context!!, CustomerAddress())
        // All keys go to the customerPreference file through one editor, so none of them is
        // committed until apply below.
        val prefEditor = AlertHelper.getPreferencesEditor(mFragmentContext.context!!, "customerPreference")
        prefEditor.putBoolean("loggedIn", true)
        // quoteId is reset to 0 while cartCount is copied from the profile, so the session starts
        // with no quote id but the profile's cart count.
        prefEditor.putInt("quoteId", 0)
        prefEditor.putInt("cartCount", customer.cartCount)
        prefEditor.putString("customerToken", customer.customerToken)
        prefEditor.putString("customerName", customer.customerName)
        prefEditor.putString("customerEmail", customer.customerEmail)
        prefEditor.putString("customerImageUrl", customer.profileImage)
        prefEditor.putString("customerImageDominantColor", customer.profileDominantColor)
        prefEditor.putString("customerBannerUrl", customer.bannerImage)
        prefEditor.putString("customerBannerDominantColor", customer.bannerDominantColor)
        // isSeller and isSupplier are always written as true here, whatever the profile holds.
        prefEditor.putBoolean("isSeller", true)
        prefEditor.putBoolean("isSupplier", true)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next activity already sees loggedIn true when it reads them.
        prefEditor.apply()

        // The host activity is finished after the new one is started, so back navigation does not
        // return to the sign-up form; activity?.finish does nothing if the fragment has already
        // lost its activity.
        val intent = Intent(mFragmentContext.context, SupplierAccountCreatedActivity::class.java)
        mFragmentContext.startActivity(intent)
        mFragmentContext.activity?.finish()
    }

    /**
     * response must be an ApiResponse, since any other type throws ClassCastException at the cast.
     * The dialog has one OK button wired to FinishActivityListener, an empty negative label and a
     * null negative listener.
     */
    internal fun showErrorResponse(response: Any) {
        DialogHelper.showDialog(
            mFragmentContext.activity as BaseActivity,
            mFragmentContext.getString(StringResourceIds.error),
            (response as ApiResponse).message,
            false,
            mFragmentContext.getString(StringResourceIds.ok),
            FinishActivityListener(this),
            "",
            null
        )
    }

    /**
     * The message comes from NetworkUtils.getErrorMessage for the throwable, and requireContext
     * throws IllegalStateException if the fragment is detached. Try again is wired to
     * QuoteConfirmListener with this helper, close to NoOpDismissListener.
     */
    internal fun showThrowableError(e: Throwable) {
        DialogHelper.showDialog(mFragmentContext.activity as BaseActivity,
                mFragmentContext.getString(StringResourceIds.oops),
                NetworkUtils.getErrorMessage(mFragmentContext.requireContext(), e),
                false,
                mFragmentContext.getString(StringResourceIds.try_again),
                QuoteConfirmListener(this),
                mFragmentContext.getString(StringResourceIds.close),
                NoOpDismissListener)
    }
}
