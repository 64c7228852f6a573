/*
 * Checks an address form field by field, then either sends the address to the server or hands it
 * straight back to the calling activity, and starts location lookup so the form can be filled from
 * the device location. saveAddress reads the AddressConfig model and the activity's view binding,
 * marks each failing field and collects a single validated flag. Only when every check passes does
 * it build a JSON body and subscribe a SaveAddressSubscriber to ApiClient.saveAddress. That
 * subscriber is given this presenter, so onSaveSuccess, showErrorDialog and showRetryDialog are
 * its callbacks. requestLocation either asks for the fine location permission or checks the device
 * location settings, passing the result to LocationResultCallback.
 */
package app.ui.actions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.Patterns
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.shop.core.R
import app.seller.model.ApiResponse
import app.checkout.model.AddressConfig
import network.logging.ApiClient
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Validates and saves the address form of [AddEditAddressActivity] and
 * requests the device location used to fill it.
 */
class AddressFormPresenter(val mContext: AddEditAddressActivity) {

    /** Validates the form and, if valid, saves the address or returns it to the caller. */
    fun saveAddress(addressFormResponseModel: AddressConfig) {
        // Starts true and is only ever cleared. Every check below still runs after one fails, so
        // all bad fields are marked in one pass. Each failure also requests focus, so the last
        // failing check in this order keeps it: if both zip and first name are empty, first name
        // ends up focused.
        var validated = true

        // State/Province validation
        val isMandatoryRegionMissing = (addressFormResponseModel.getSelectedCountryPosition() != -1
            && addressFormResponseModel.countryData.isNotEmpty()
            && addressFormResponseModel.countryData[addressFormResponseModel.getSelectedCountryPosition()].isStateRequired
            && !addressFormResponseModel.addressChecked)
        // A region is demanded only when a country is selected, the country list is non-empty, the
        // selected country requires a state and addressChecked is false. For example, with
        // position 2, countryData[2].isStateRequired true and addressChecked false, a blank region
        // fails.
        if (isMandatoryRegionMissing) {
            if (addressFormResponseModel.addressData.region.trim().isEmpty()) {
                showFieldError(mContext.mContentViewBinding.state, R.string.state_province, R.string.is_required)
                validated = false
            } else {
                clearFieldError(mContext.mContentViewBinding.state)
            }
        } else {
            // Clears any error left from an earlier attempt when the region no longer needs
            // checking, such as after the user switches to a country without a required state.
            clearFieldError(mContext.mContentViewBinding.state)
        }

        // ZIP validation
        if (addressFormResponseModel.addressData.postcode.trim().isEmpty()) {
            showFieldError(mContext.mContentViewBinding.zip, R.string.zip_postal_code, R.string.is_required)
            validated = false
        } else {
            clearFieldError(mContext.mContentViewBinding.zip)
        }

        // City validation
        if (addressFormResponseModel.addressData.city.trim().isEmpty()) {
            showFieldError(mContext.mContentViewBinding.city, R.string.city, R.string.is_required)
            validated = false
        } else {
            clearFieldError(mContext.mContentViewBinding.city)
        }

        // The street list is rebuilt from the four street inputs on every call, replacing whatever
        // list the model held, so the model always mirrors the current screen.
        addressFormResponseModel.addressData.street = ArrayList()

        addressFormResponseModel.addressData.street.add(mContext.mContentViewBinding.streetAddress0Et.text!!.toString().trim())
        addressFormResponseModel.addressData.street.add(mContext.mContentViewBinding.streetAddress1Et.text!!.toString().trim())
        addressFormResponseModel.addressData.street.add(mContext.mContentViewBinding.streetAddress2Et.text!!.toString().trim())
        addressFormResponseModel.addressData.street.add(mContext.mContentViewBinding.streetAddress3Et.text!!.toString().trim())

        // First street line validation
        if (addressFormResponseModel.addressData.street[0].trim().isEmpty()) {
            showFieldError(mContext.mContentViewBinding.streetAddress0, R.string.street_address, R.string.is_required)
            validated = false
        } else {
            clearFieldError(mContext.mContentViewBinding.streetAddress0)
        }

        // Telephone validation
        if (addressFormResponseModel.telephoneRequired && addressFormResponseModel.telephoneVisible) {
            if (addressFormResponseModel.addressData.telephone.trim().isEmpty()) {
                showFieldError(mContext.mContentViewBinding.telephone, R.string.phone_number, R.string.is_required)
                validated = false
            } else {
                val phoneNumPatt: Pattern = Patterns.PHONE
                // matches() needs the whole trimmed text to fit Patterns.PHONE, not just a
                // substring of it.
                if (!phoneNumPatt.matcher(addressFormResponseModel.addressData.telephone.trim()).matches()) {
                    showFieldError(mContext.mContentViewBinding.telephone, R.string.enter_a_valid, R.string.phone_number)
                    validated = false
                } else {
                    clearFieldError(mContext.mContentViewBinding.telephone)
                }
            }
        }

        // Company validation
        if (addressFormResponseModel.companyVisible && addressFormResponseModel.companyRequired) {
            if (addressFormResponseModel.addressData.company.trim().isEmpty()) {
                showFieldError(mContext.mContentViewBinding.company, R.string.company, R.string.is_required)
                validated = false
            } else {
                clearFieldError(mContext.mContentViewBinding.company)
            }
        }

        // Fax validation
        if (addressFormResponseModel.faxVisible && addressFormResponseModel.faxRequired) {
            if (addressFormResponseModel.addressData.fax.trim().isEmpty()) {
                showFieldError(mContext.mContentViewBinding.fax, R.string.fax, R.string.is_required)
                validated = false
            } else {
                clearFieldError(mContext.mContentViewBinding.fax)
            }
        }

        // Email validation
        if (!AlertHelper.isTablet(mContext)) {
            if (addressFormResponseModel.addressData.email.trim().isEmpty()) {
                showFieldError(mContext.mContentViewBinding.email, R.string.email, R.string.is_required)
                validated = false
            } else {
                if (!ValidationUtils.isValidEmail(
                        addressFormResponseModel.addressData.email.trim())
                ) {
                    showFieldError(mContext.mContentViewBinding.email, R.string.enter_a_valid, R.string.email)
                    validated = false
                } else {
                    clearFieldError(mContext.mContentViewBinding.email)
                }
            }
        }

        // Suffix validation
        if (addressFormResponseModel.suffixVisible && addressFormResponseModel.suffixRequired) {
            // With options, the suffix is chosen from suffixSp, not typed. The error goes to the
            // separate suffixError view, and performClick on suffixSp leads the user straight back
            // to the choice.
            if (addressFormResponseModel.suffixHasOptions) {
                if (!addressFormResponseModel.addressData.suffix.trim().isEmpty()) {
                    mContext.mContentViewBinding.suffixError.visibility = View.GONE
                    mContext.mContentViewBinding.suffixError.error = null
                } else {
                    mContext.mContentViewBinding.suffixError.visibility = View.VISIBLE
                    mContext.mContentViewBinding.suffixError.error = mContext.getString(R.string.name_suffix) + " " +
                            mContext.getString(R.string.is_required)
                    ValidationUtils.highlight(mContext, mContext.mContentViewBinding.suffixHeading)
                    ValidationUtils.highlight(mContext, mContext.mContentViewBinding.suffixSp)
                    ValidationUtils.highlight(mContext, mContext.mContentViewBinding.suffixError)
                    mContext.mContentViewBinding.suffixSp.performClick()
                    validated = false
                }
            } else {
                // Without options, the suffix is a text field and uses the same error helpers as
                // the other inputs.
                if (!addressFormResponseModel.addressData.suffix.trim().isEmpty()) {
                    clearFieldError(mContext.mContentViewBinding.suffix)
                } else {
                    showFieldError(mContext.mContentViewBinding.suffix, R.string.name_suffix, R.string.is_required)
                    validated = false
                }
            }
        }

        // Last name validation
        if (addressFormResponseModel.addressData.lastName.trim().isEmpty()) {
            showFieldError(mContext.mContentViewBinding.lastName, R.string.last_name, R.string.is_required)
            validated = false
        } else {
            clearFieldError(mContext.mContentViewBinding.lastName)
        }

        // First name validation
        if (addressFormResponseModel.addressData.firstName.trim().isEmpty()) {
            showFieldError(mContext.mContentViewBinding.firstName, R.string.first_name, R.string.is_required)
            validated = false
        } else {
            clearFieldError(mContext.mContentViewBinding.firstName)
        }

        // Prefix validation
        if (addressFormResponseModel.prefixVisible && addressFormResponseModel.prefixRequired) {
            // Mirrors the suffix logic: prefixError, prefixHeading and prefixSp are used when
            // there are options, the prefix text field when there are not.
            if (addressFormResponseModel.prefixHasOptions) {
                if (!addressFormResponseModel.addressData.prefix.trim().isEmpty()) {
                    mContext.mContentViewBinding.prefixError.visibility = View.GONE
                    mContext.mContentViewBinding.prefixError.error = null
                } else {
                    mContext.mContentViewBinding.prefixError.visibility = View.VISIBLE
                    mContext.mContentViewBinding.prefixError.error = mContext.getString(R.string.name_prefix) + " " +
                            mContext.getString(R.string.is_required)
                    ValidationUtils.highlight(mContext, mContext.mContentViewBinding.prefixHeading)
                    ValidationUtils.highlight(mContext, mContext.mContentViewBinding.prefixSp)
                    ValidationUtils.highlight(mContext, mContext.mContentViewBinding.prefixError)
                    mContext.mContentViewBinding.prefixSp.performClick()
                    validated = false
                }
            } else {
                if (!addressFormResponseModel.addressData.prefix.trim().isEmpty()) {
                    clearFieldError(mContext.mContentViewBinding.prefix)
                } else {
                    showFieldError(mContext.mContentViewBinding.prefix, R.string.name_prefix, R.string.is_required)
                    validated = false
                }
            }
        }

        // The terms check applies only when both gdprEnabled and tncAddressEnabled are set. It
        // shows the message both as the checkbox error and as a toast, and its requestFocus runs
        // after every field check, so the checkbox takes focus from any field marked above.
        if (addressFormResponseModel.gdprEnabled && addressFormResponseModel.tncAddressEnabled && !addressFormResponseModel.hasAgreedToTerms()) {
            ValidationUtils.highlight(mContext, mContext.mContentViewBinding.gdprTermsCheck)
            mContext.mContentViewBinding.gdprTermsCheck.error =
                mContext.getString(R.string.please_agree_to_terms_and_conditions_to_continue_further)
            ToastHelper.showToast(
                mContext,
                mContext.getString(R.string.please_agree_to_terms_and_conditions_to_continue_further),
                1
            )
            mContext.mContentViewBinding.gdprTermsCheck.requestFocus()
            validated = false
        }

        if (validated) {
            ValidationUtils.hideKeyboard(mContext)

            // With no checkout address, the address is saved through the API. Otherwise it is
            // returned to the caller at once, with no network call.
            if (mContext.getCheckoutAddress() == null) {
                // The loading state is turned on before the request. This presenter never turns it
                // off, so that is left to the subscriber or the dialogs.
                mContext.mContentViewBinding.setLoading(true)
                val apiKey = mContext.getAddressId()
                val addressObject = JSONObject()
                // If any put throws, the stack trace is printed and the request is still sent with
                // the keys added so far.
                try {
                    addressObject.put("prefix", addressFormResponseModel.addressData.prefix.trim())
                    addressObject.put("firstName", addressFormResponseModel.addressData.firstName.trim())
                    addressObject.put("middleName", addressFormResponseModel.addressData.middleName.trim())
                    addressObject.put("lastName", addressFormResponseModel.addressData.lastName.trim())
                    addressObject.put("suffix", addressFormResponseModel.addressData.suffix.trim())
                    addressObject.put("company", addressFormResponseModel.addressData.company.trim())
                    addressObject.put("telephone", addressFormResponseModel.addressData.telephone.trim())
                    addressObject.put("fax", addressFormResponseModel.addressData.fax.trim())
                    val streetArray = JSONArray()
                    if (addressFormResponseModel.streetLineCount > 0) streetArray.put(
                        addressFormResponseModel.addressData.street[0].trim()
                    )
                    if (addressFormResponseModel.streetLineCount > 1) streetArray.put(
                        addressFormResponseModel.addressData.street[1].trim()
                    )
                    if (addressFormResponseModel.streetLineCount > 2) streetArray.put(
                        addressFormResponseModel.addressData.street[2].trim()
                    )
                    if (addressFormResponseModel.streetLineCount > 3) streetArray.put(
                        addressFormResponseModel.addressData.street[3].trim()
                    )
                    addressObject.put("street", streetArray)
                    addressObject.put("city", addressFormResponseModel.addressData.city.trim())
                    // When addressChecked is true, the region comes from regionId and region is
                    // sent empty. When it is false, region_id is 0 and the typed region text is
                    // sent. With the state field disabled, both are blanked.
                    if (addressFormResponseModel.isStateFieldEnabled()) {
                        addressObject.put("region_id", if (addressFormResponseModel.addressChecked) addressFormResponseModel.addressData.regionId else 0)
                        addressObject.put("region", if (addressFormResponseModel.addressChecked) "" else addressFormResponseModel.addressData.region.trim())
                    } else {
                        addressObject.put("region_id", 0)
                        addressObject.put("region", "")
                    }
                    addressObject.put("postcode", addressFormResponseModel.addressData.postcode.trim())
                    addressObject.put("country_id", addressFormResponseModel.addressData.countryId)
                    // The three flags are sent as the strings "1" and "0", not as JSON booleans.
                    addressObject.put("default_billing", if (addressFormResponseModel.addressData.isDefaultBilling) "1" else "0")
                    addressObject.put("default_shipping", if (addressFormResponseModel.addressData.isDefaultShipping) "1" else "0")
                    addressObject.put("saveInAddressBook", if (addressFormResponseModel.addressData.saveAddress) "1" else "0")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The request runs on the io scheduler and its result is observed on the main
                // thread, so the subscriber can touch views. The final true is passed through to
                // SaveAddressSubscriber.
                ApiClient.saveAddress(mContext, apiKey, addressObject.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(SaveAddressSubscriber(this, addressFormResponseModel, mContext, true))
            } else {
                finishWithAddress()
            }
        }
    }

    /** Shows the response message and returns the address to the caller. */
    fun onSaveSuccess(response: ApiResponse) {
        // Shows whatever message the server returned, then hands the address back just as the
        // checkout-address branch does.
        ToastHelper.showToast(mContext, response.message)
        finishWithAddress()
    }

    /** Packages the selected address into an intent result and finishes the activity. */
    fun finishWithAddress() {
        // The returned address comes from the binding's data, not from a method parameter. The
        // data must therefore be set on the binding, or the !! throws.
        val returnIntent = Intent().apply {
            putExtra("addressData", mContext.mContentViewBinding.data!!.addressData)
        }
        // RESULT_OK with the "addressData" extra is what the launching screen receives once finish
        // returns control to it.
        mContext.setResult(Activity.RESULT_OK, returnIntent)
        mContext.finish()
    }

    /**
     * Shows the server's message in an error dialog whose single dismiss button is handled by
     * DismissClickListener.
     */
    fun showErrorDialog(response: ApiResponse) {
        DialogHelper.showDialog(
            mContext,
            mContext.getString(R.string.error),
            response.message,
            false,
            mContext.getString(R.string.dismiss),
            DismissClickListener,
            null,
            null
        )
    }

    /**
     * Used for failures where the message comes from NetworkUtils.getErrorMessage for the
     * throwable. "Try again" goes to RemoveAddressClickListener, built with this presenter and the
     * same model. Dismiss goes to FinishOnClickListener.
     */
    fun showRetryDialog(e: Throwable, addressFormResponseModel: AddressConfig) {
        DialogHelper.showDialog(
            mContext,
            mContext.getString(R.string.error),
            NetworkUtils.getErrorMessage(mContext, e),
            false,
            mContext.getString(R.string.try_again),
            RemoveAddressClickListener(this, addressFormResponseModel),
            mContext.getString(R.string.dismiss),
            FinishOnClickListener(this)
        )
    }

    /**
     * With fine location permission missing, it requests it, and the answer comes back to the
     * activity's onRequestPermissionsResult under code 1012. With permission granted, it checks
     * the device location settings instead.
     */
    fun requestLocation() {
        // The LocationManager is stored on the activity so later steps there can use it.
        mContext.locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 1012 is the location permission request code
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // The toast appears only when Android reports that a rationale should be shown,
                // which is typically after an earlier denial. Both branches then make the same
                // permission request.
                ToastHelper.showToast(mContext, mContext.getString(R.string.access_needed_to_fill_address))
                ActivityCompat.requestPermissions(
                    mContext,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1012
                )
            } else {
                ActivityCompat.requestPermissions(
                    mContext,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1012
                )
            }
        } else {
            val googleApiClient = GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .build()
            // connect() is asynchronous, so the settings check below is issued without waiting for
            // the connection to finish.
            googleApiClient.connect()
            val locationRequest = LocationRequest()
            // It asks for high accuracy, with updates every 10000 ms and never faster than every
            // 5000 ms. These values describe the request whose settings are being checked here.
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 5000
            // setAlwaysShow(true) asks Play services to show the enable-location dialog without a
            // "never" choice when settings need changing.
            val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
            val task =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequestBuilder.build())
            // The settings result goes to LocationResultCallback, which holds this presenter so it
            // can act on the outcome.
            task.setResultCallback(LocationResultCallback(this))
        }
    }

    /** Shows "<first> <second>" as the field's error, highlights the field and focuses it. */
    private fun showFieldError(layout: TextInputLayout, firstRes: Int, secondRes: Int) {
        // Joins two string resources with a space, normally the field's label and the "is
        // required" or "enter a valid" text, in either order.
        layout.error = mContext.getString(firstRes) + " " + mContext.getString(secondRes)
        ValidationUtils.highlight(mContext, layout)
        layout.requestFocus()
    }

    /** Hides the field's error. */
    private fun clearFieldError(layout: TextInputLayout) {
        // Turning isErrorEnabled off as well as nulling the error also removes the space the error
        // line took under the field.
        layout.isErrorEnabled = false
        layout.error = null
    }
}
