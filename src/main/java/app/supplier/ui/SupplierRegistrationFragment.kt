/*
 * Drives the supplier registration form. On view creation it retitles the host activity and binds
 * the passed FormConfig, or an empty one. It then requests the form's country data and fills the
 * country spinner at once from any cached copy. A hash of the device id and version name keys both
 * the request's ETag and that cache. populateCountries and populateStates fill the two spinners
 * and preselect the entries saved in the bound account, and failures are reported in dialogs.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.b2b.api.getCreateAccountFormData2
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.model.Region
import app.model2.CountriesResponse
import app.model2.FormConfig
import app.quote.ui.SupplierSignup
import app.seller.model.ApiResponse
import app.ui.binding3.AccountFormBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.Utils
import com.lorvilia.mobikulmpb2b.R
import com.lorvilia.mobikulmpb2b.activities.SupplierRegistrationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SupplierRegistrationFragment : app.ui.BaseFragment2() {

    override fun releaseResources() {}

    lateinit var mContentViewBinding: AccountFormBinding

    fun loadCreateAccountForm() {
        mContentViewBinding.enabled = true
        (activity as BaseActivity).mHashIdentifier = Utils.generateHash("getCreateAccountFormData${DeviceUtils.getDeviceId(activity!!)}${DeviceUtils.getVersionName(activity!!)}")
        // The hash above depends only on the device and the app version, so repeated loads reuse
        // one ETag and cache key. subscribeOn runs the request on the io scheduler, and observeOn
        // delivers results on the main thread.
        getCreateAccountFormData2(activity!!,
            BaseActivity.mDataBaseHandler.getETag((activity as BaseActivity).mHashIdentifier))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CountryListObserver(this, activity!!, true))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_detail_registration, container, false)
        return mContentViewBinding.root
    }

    override fun onDestroy() {
        // Reverts the title and the first layout's background that onViewCreated set on the host
        // activity.
        super.onDestroy()
        (context as SupplierRegistrationActivity).supportActionBar!!.setTitle(StringResourceIds.email_registration)
        (context as SupplierRegistrationActivity).mContentViewBinding.firstLayout.setBackgroundColor(ContextCompat.getColor((context as SupplierRegistrationActivity?)!!, R.color.divider_color))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as SupplierRegistrationActivity).supportActionBar!!.setTitle(StringResourceIds.register_as_supplier)
        (activity as SupplierRegistrationActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as SupplierRegistrationActivity).mContentViewBinding.firstLayout.setBackgroundColor(ContextCompat.getColor((context as SupplierRegistrationActivity?)!!, R.color.colorAccent))
        // Missing arguments or a missing key both fall back to an empty FormConfig; a value of any
        // other type fails the cast.
        val registrationData = arguments?.get("supplier_registration_data")
        if (registrationData != null) {
            mContentViewBinding.setAccount(registrationData as FormConfig)
        } else {
            mContentViewBinding.setAccount(FormConfig())
        }
        mContentViewBinding.companyUrlEt.onFocusChangeListener = ShopNameFocusListener(this)
        // Must run before the cache lookup below, because it sets the activity's mHashIdentifier,
        // which is the cache key.
        loadCreateAccountForm()
        val stored = BaseActivity.mDataBaseHandler.getCachedResponse((activity as BaseActivity).mHashIdentifier)
        // Only non-blank cached JSON is parsed. The request above is still pending, so the cached
        // countries appear before its result arrives.
        if (!stored.isBlank()) {
            populateCountries(BaseActivity.mGson.fromJson(stored, CountriesResponse::class.java))
        }
    }

    /**
     * Expects an ApiResponse, and any other type fails the cast; its message is shown with one OK
     * button that only dismisses.
     */
    fun handleResponse(response: Any) {
        DialogHelper.showDialog(activity as BaseActivity?, getString(StringResourceIds.error), (response as ApiResponse).message, false,
            getString(StringResourceIds.ok), DismissClickListener2, "", null)
    }

    fun handleError(error: Throwable) {
        DialogHelper.showDialog(activity as BaseActivity?, getString(StringResourceIds.oops), NetworkUtils.getErrorMessage(requireContext(), error), false,
            getString(StringResourceIds.try_again), ReloadClickListener(this), getString(StringResourceIds.close), DismissClickListener3)
    }

    /**
     * Fills the spinner with country names in countryData order, so a spinner position is also an
     * index into countryData.
     */
    fun populateCountries(countries: CountriesResponse) {
        mContentViewBinding.preferences = countries
        mContentViewBinding.settings = SupplierSignup(this)
        if (mContentViewBinding.preferences?.countryData != null) {
            val countryCodeData = ArrayList<String>()
            for (value in mContentViewBinding.preferences?.countryData!!) {
                countryCodeData.add(value.name)
            }
            mContentViewBinding.countrySp.adapter = ArrayAdapter(activity!!.applicationContext, LayoutIds.custom_spinner_item, countryCodeData)
            mContentViewBinding.countrySp.onItemSelectedListener = CategorySelectedListener(this)
            val countryCode = mContentViewBinding.account?.postalCodeLabel.toString()
            val index = mContentViewBinding.preferences!!.countryData!!.indexOfFirst {
                it.code.equals(countryCode, ignoreCase = true)
            }

            // indexOfFirst gives -1 when no code matches, which selects the first country. For
            // example, codes [US, IN] with the label "in" select index 1.
            mContentViewBinding.countrySp.setSelection(if (index != -1) index else 0)
        }
    }

    /**
     * Region names keep the order of regionArrayList, so a spinner position indexes that list for
     * OptionSelectedListener.
     */
    fun populateStates(regionArrayList: ArrayList<Region>) {
        val regionData = ArrayList<String>()
        for (region in regionArrayList) {
            regionData.add(region.regionName)
        }
        mContentViewBinding.stateSp.adapter = ArrayAdapter(activity!!.applicationContext, LayoutIds.custom_spinner_item, regionData)
        mContentViewBinding.stateSp.onItemSelectedListener = OptionSelectedListener(this, regionArrayList)
        // Position of the saved region in the saved country's regions, matched by id or else by name
        val key: Int? = mContentViewBinding.preferences?.let { preferences ->
            val code = mContentViewBinding.account!!.postalCodeLabel
            val region = mContentViewBinding.account!!.addressLabel
            val id = mContentViewBinding.account!!.maxLength
            // A non-zero maxLength is matched only against region ids. If no id matches, names are
            // not tried and the result is 0.
            if (id != 0) {
                for (countryIndex in 0 until preferences.countryData!!.size) {
                    if (preferences.countryData!![countryIndex].code == code) {
                        for (regionIndex in 0 until preferences.countryData!![countryIndex].regions.size) {
                            if (preferences.countryData!![countryIndex].regions[regionIndex].regionId == id) {
                                return@let regionIndex
                            }
                        }
                    }
                }
            } else if (region.isNotEmpty()) {
                // Name matching runs only when the id is 0 and the saved name is non-empty.
                for (countryIndex in 0 until preferences.countryData!!.size) {
                    if (preferences.countryData!![countryIndex].code == code) {
                        for (regionIndex in 0 until preferences.countryData!![countryIndex].regions.size) {
                            if (preferences.countryData!![countryIndex].regions[regionIndex].regionName == region) {
                                return@let regionIndex
                            }
                        }
                    }
                }
            }
            // Reached when nothing matched or nothing was saved. For example, id 0 with an empty
            // name selects position 0.
            0
        }
        // The index comes from the saved country's regions in preferences, not from
        // regionArrayList, so both lists must share one order for the right entry to be selected.
        mContentViewBinding.stateSp.setSelection(key!!)
    }
}
