/*
 * Drives the address form. callApi fetches the form config for the address id on an io thread, and
 * AddEditAddressObserver handles it on the main thread. onSuccessfulResponse then binds it,
 * putting in the checkout address when one was passed, and fills the country, prefix and suffix
 * spinners. The country listener lists the chosen country's regions, which setUpStateSpinner
 * shows. A location update is reverse-geocoded into the street, city, postcode and region, and
 * then the country and region spinners are set to match.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.checkout.model.AddressConfig
import app.checkout.model.CustomerAddress
import app.checkout.model.Region
import app.listeners.AddEditAddressObserver
import app.listeners.AddressCountrySpinnerListener
import app.listeners.AddressFieldSpinnerListener
import app.listeners.AddressOptionSpinnerListener
import app.listeners.AddressPrefixSpinnerListener
import app.listeners.EmailFocusListener
import app.listeners.FragmentLinkSpan
import app.listeners.LoginRedirectClickListener
import app.ui.actions.AddressFormPresenter
import app.ui.binding.AddressFormBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.AddEditAddressClickListener

/**
 * The address form: adds an address (extra "addressId" blank) or edits one, with the fields, countries
 * and regions the server's form config gives. A checkout's guest address (extra "addressData") is
 * edited in place and handed back without a request. It can fill the address from the device's
 * location.
 */
class AddEditAddressActivity : BaseActivity(), LocationListener {

    lateinit var mContentViewBinding: AddressFormBinding
    /**
     * onLocationChanged uses it before anything else, so it must be assigned before updates are
     * requested with this activity as the listener.
     */
    lateinit var locationManager: LocationManager
    /**
     * Created on first use, when the first location arrives.
     */
    val geocoder by lazy { Geocoder(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_address)
        // A blank or missing id means a new address; any other id edits that address.
        supportActionBar?.title = getString(if (getAddressId().isBlank()) R.string.activity_title_add_address else R.string.activity_title_edit_address)
        mContentViewBinding.setPresenter(AddressFormPresenter(this))
        callApi()
    }

    fun callApi() {
        mContentViewBinding.setLoading(true)
        ApiClient.getAddressFormData(this, getAddressId())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(AddEditAddressObserver(this, this, false))
    }

    /**
     * Null unless the caller passed a parcelable address.
     */
    fun getCheckoutAddress(): CustomerAddress? = intent.getParcelableExtra("addressData")

    fun getAddressId(): String = intent.getStringExtra("addressId") ?: ""

    fun onSuccessfulResponse(addressConfig: AddressConfig) {
        // A checkout address replaces the one the server sent, so the form edits the caller's
        // address.
        getCheckoutAddress()?.let { addressConfig.addressData = it }
        mContentViewBinding.setAddressConfig(addressConfig)
        mContentViewBinding.countrySp.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, addressConfig.countryData)
        mContentViewBinding.countrySp.onItemSelectedListener = AddressCountrySpinnerListener(this)
        // setSelection is called without animation; an index of -1, when no country matches,
        // leaves the first country shown.
        if (addressConfig.findCountryIndex() >= 0) mContentViewBinding.countrySp.setSelection(addressConfig.findCountryIndex(), false)
        setUpOptions(mContentViewBinding.prefixSp, addressConfig.prefixOptions, addressConfig.addressData.prefix)
        mContentViewBinding.prefixSp.onItemSelectedListener = AddressPrefixSpinnerListener(this)
        setUpOptions(mContentViewBinding.suffixSp, addressConfig.suffixOptions, addressConfig.addressData.suffix)
        mContentViewBinding.suffixSp.onItemSelectedListener = AddressFieldSpinnerListener(this)
        mContentViewBinding.emailEt.onFocusChangeListener = EmailFocusListener(this)
        val terms = SpannableString(getString(R.string.agree_to_terms_and_conditions))
        // One span covers the whole terms text, and LinkMovementMethod makes it clickable.
        terms.setSpan(FragmentLinkSpan(this), 0, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mContentViewBinding.gdprTermsCheck.text = terms
        mContentViewBinding.gdprTermsCheck.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUpOptions(spinner: android.widget.Spinner, options: ArrayList<String>, selected: String) {
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, options)
        // A value that is not among the options keeps the first option; for example, [Mr, Mrs]
        // with "Mrs" selects 1.
        if (options.indexOf(selected) >= 0) spinner.setSelection(options.indexOf(selected))
    }

    fun onFailedResponse(addressConfig: AddressConfig) {
        // Passes the config to the shared failure handling; a thrown error goes to onErrorResponse
        // instead.
        onFailureResponse(addressConfig)
    }

    fun onErrorResponse(e: Throwable) {
        // The dialog cannot be cancelled; both buttons use one listener class, told apart by 0 and
        // 1.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(R.string.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, e))
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, AddEditAddressClickListener(0, this))
            .setNegativeButton(R.string.dismiss, AddEditAddressClickListener(1, this))
            .show()
    }

    /** The regions of the chosen country, the address's own selected. */
    fun setUpStateSpinner(regions: ArrayList<Region>) {
        // The listener receives the same list, in the order the spinner shows it.
        mContentViewBinding.stateSp.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, regions.map { it.regionName })
        mContentViewBinding.stateSp.onItemSelectedListener = AddressOptionSpinnerListener(this, regions)
        // The config must already be bound; a region id that is not in the list leaves the first
        // region shown.
        val selected = regions.indexOfFirst { it.regionId == mContentViewBinding.addressConfig!!.addressData.regionId }
        if (selected >= 0) mContentViewBinding.stateSp.setSelection(selected)
    }

    /** The first place found at the location fills the street, city, postcode, region and country. */
    override fun onLocationChanged(location: Location) {
        // Updates stop at the first fix, so one location fills the form only once.
        locationManager.removeUpdates(this)
        mContentViewBinding.setLoading(false)
        val place = try {
            // Asks for at most one place; an empty list or a geocoder IOException ends the method
            // with the form unchanged.
            geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: java.io.IOException) {
            null
        } ?: return
        val config = mContentViewBinding.addressConfig ?: return
        // Missing parts become empty text, and the street becomes a one-entry list holding the
        // first address line.
        config.addressData.street = arrayListOf(place.getAddressLine(0) ?: "")
        config.addressData.city = place.locality ?: ""
        config.addressData.postcode = place.postalCode ?: ""
        config.addressData.region = place.adminArea ?: ""
        // Countries match on id against the place's country code; for example, a place with code
        // "FR" finds the entry whose id is "FR".
        val country = config.countryData.indexOfFirst { it.id == place.countryCode }
        // Rebinding shows the new text fields before the spinners change.
        mContentViewBinding.setAddressConfig(config)
        // With no matching country, the text fields stay filled and the spinners are left as they
        // were.
        if (country < 0) return
        // The country's listener, which lists its regions, is posted at once; the place's region is chosen after it.
        mContentViewBinding.countrySp.setSelection(country, false)
        // Regions match by name; for example, an adminArea of "Bavaria" picks the region named
        // "Bavaria" in that country's list.
        val state = config.countryData[country].regions.indexOfFirst { it.regionName == place.adminArea }
        if (state >= 0) mContentViewBinding.stateSp.post { mContentViewBinding.stateSp.setSelection(state) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant of request 1012 is checked before the location is asked for again.
        if (requestCode == 1012 && grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            mContentViewBinding.presenter.requestLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 1013 with RESULT_OK asks for the location again, 1001 with RESULT_OK reloads the
        // form, and any other result is ignored.
        if (requestCode == 1013 && resultCode == RESULT_OK) mContentViewBinding.presenter.requestLocation()
        else if (requestCode == 1001 && resultCode == RESULT_OK) callApi()
    }

    companion object {

        @JvmStatic
        fun retry(activity: AddEditAddressActivity) {
            activity.callApi()
        }

        /** The typed e-mail belongs to an account: offers to log in. */
        @JvmStatic
        fun showCustomerExists(activity: AddEditAddressActivity) {
            // A null negative listener only closes the dialog.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setMessage(R.string.customer_exist)
                .setPositiveButton(R.string.login, LoginRedirectClickListener(activity))
                .setNegativeButton(R.string.dismiss, null)
                .show()
        }
    }
}
