/*
 * A bottom sheet for editing company information. newInstance stores a CompanyInfo in the
 * arguments, and onCreateView binds it together with a CompanyInfoPresenter. onActivityCreated
 * fills the operational and corporate country spinners from countryData and preselects a country
 * in each. setCorporateStates and setOperationalStates fill the matching state spinners and
 * preselect the address's region, by id or, when the id is 0, by name. Picking an image takes two
 * activity results: request 200 starts a crop, and request 203 hands the cropped result to the
 * presenter.
 */
package app.supplier.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.checkout.model.Region
import app.quote.ui.CompanyInfoPresenter
import app.supplier.CompanyInfo
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.ProfileBinding
import com.theartofdev.edmodo.cropper.CropImageView
import com.theartofdev.edmodo.cropper.CropImage

class CompanyInfoBottomSheet : BaseBottomSheetFragment() {
    /**
     * Only cleared, by clearState and onDestroyView; nothing here fills it.
     */
    private var cachedViews: HashMap<*, *>? = null
    var listener: OnDoneListener? = null

    override fun clearState() {
        cachedViews?.clear()
    }

    interface OnDoneListener {
        fun onChanged()
    }

    /**
     * Set in onCreateView together with companyInfo, which onActivityCreated and the state setters
     * dereference with !!.
     */
    lateinit var mContentViewBinding: ProfileBinding

    companion object {
        private val BUNDLE_ARG = "account_settings"

        /**
         * The account must be non-null, because onActivityCreated reads companyInfo with !! and
         * throws otherwise.
         */
        fun newInstance(account: CompanyInfo?): CompanyInfoBottomSheet {
            val bottomSheetFragment = CompanyInfoBottomSheet()
            val bundle = Bundle()

            bundle.putParcelable(BUNDLE_ARG, account);
            bottomSheetFragment.setArguments(bundle);
            return bottomSheetFragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Names are added in countryData order, so spinner position i stands for countryData[i].
        val reviewTypes = ArrayList<String>()
        var i = 0
        mContentViewBinding.companyInfo!!.let {
            while (i < it.countryData.size) {
                reviewTypes.add(it.countryData[i].name)
                i++
            }

            mContentViewBinding.operationalCountrySp.adapter = ArrayAdapter(context!!, LayoutIds.custom_spinner_item, reviewTypes)
            mContentViewBinding.operationalCountrySp.onItemSelectedListener = StatusSpinnerListener(this)
            // Stays 0, the first country, when the operational country is null, empty or matches
            // no code. For example, if the address country equals the code at countryData[2],
            // index becomes 2.
            var index = 0

            it.operationalAddress?.country?.let { country ->
                if (country.isNotEmpty()) {
                    for (i in 0 until it.countryData.size ){
                        if (it.countryData[i].code == it.operationalAddress?.country){
                            index =i

                            break
                        }
                    }
                }
            }
            mContentViewBinding.operationalCountrySp.setSelection(index)
            // A second list with the same names is built, so each country spinner gets its own
            // adapter.
            val gender = ArrayList<String>()
            var j = 0
            while (j < it.countryData.size) {
                gender.add(it.countryData[j].name)
                j++
            }
            mContentViewBinding.corporateCountrySp.adapter = ArrayAdapter(context!!, LayoutIds.custom_spinner_item, gender)
            mContentViewBinding.corporateCountrySp.onItemSelectedListener =  OptionSpinnerListener(this)
            // The corporate preselection comes from CompanyInfo.findCountryIndex rather than from
            // a loop like the operational one above.
            mContentViewBinding.corporateCountrySp.setSelection(it.findCountryIndex())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // A cancelled or failed result is ignored for both request codes.
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    200 -> {
                        // Starts a crop of the image that was picked under request 200.
                        val builder = CropImage.activity(CropImage.getPickImageResultUri(context!!, data))
                        builder.setGuidelines(CropImageView.Guidelines.ON)
                        // A personal profile is cropped as a 1:1 square; otherwise the crop is
                        // 3:2.
                        if (isPersonal) builder.setAspectRatio(1, 1) else builder.setAspectRatio(3, 2)
                        // The crop result comes back to this method as request 203.
                        startActivityForResult(builder.getIntent(context!!), 203)
                    }
                    203 -> {
                        // data!! assumes a successful crop result always carries an Intent.
                        mContentViewBinding.presenter!!.handleCropResult(data!!)

                    }
                }

            }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.setOnShowListener(BottomSheetShowListener)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_company_info_bottom_sheet, container, false)
        val account: CompanyInfo? = arguments?.getParcelable(BUNDLE_ARG)
        mContentViewBinding.setCompanyInfo(account)
        mContentViewBinding.setPresenter(CompanyInfoPresenter(this))
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews?.clear()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty grantResults leaves this true, so a 1004 result with no entries still calls
        // checkPermissions.
        var permissionsGranted = true
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false
            }
        }
        if (permissionsGranted && requestCode == 1004) {
            mContentViewBinding.presenter!!.checkPermissions()
        }
    }
    /**
     * This is read only when request 200 returns, so it must be set before the user picks an
     * image.
     */
    var isPersonal = false;


    /**
     * The spinner rows follow the order of states, and ListSpinnerListener gets the same list, so
     * a selected position maps back to its Region.
     */
    fun setCorporateStates(states: ArrayList<Region>) {
        val countries  = ArrayList<String>()
        for(country in states) {
            countries.add(country.regionName)
        }

        mContentViewBinding.corporateStateSp.adapter = ArrayAdapter(context!!, LayoutIds.custom_spinner_item, countries)
        mContentViewBinding.corporateStateSp.onItemSelectedListener = ListSpinnerListener(this,states)

        mContentViewBinding.companyInfo!!.let { profile ->
            val address =profile.corporateAddress

            // With no corporate address, the method skips the search and selects the first state.
            // With regionId 0, region!! throws if the region name is null.
            address?.let {
                // Without a region id the region is matched by its name
                if (it.regionId == 0 && !address.region!!.isBlank()){
                    for (i in 0 until profile.countryData.size) {
                        if (profile.countryData[i].code == address.country ){
                            for( j in 0 until profile.countryData[i].regions.size) {
                                if (profile.countryData[i].regions[j].regionName == address.region) {
                                    // j indexes the regions of the countryData entry whose code
                                    // matches, so it only lines up with the spinner when states is
                                    // that country's region list.
                                    mContentViewBinding.corporateStateSp.setSelection(j)
                                    // Returning here skips the fallback to position 0 below.
                                    return
                                }
                            }


                        }
                    }
                } else {
                    for (i in 0 until profile.countryData.size) {
                        if (profile.countryData[i].code == address.country ){
                            for( j in 0 until profile.countryData[i].regions.size) {
                                if (profile.countryData[i].regions[j].regionId  == address.regionId) {
                                    mContentViewBinding.corporateStateSp.setSelection(j)
                                    return
                                }
                            }

                        }
                    }

                }
            }

        }
        // This is reached when there is no address, no country with a matching code, or no
        // matching region, and it selects the first state.
        mContentViewBinding.corporateStateSp.setSelection(0)
    }

    /**
     * Mirrors setCorporateStates for the operational address, with SpinnerSelectionListener
     * mapping positions back through the same states list.
     */
    fun setOperationalStates(states: ArrayList<Region>) {
        val countries  = ArrayList<String>()
        for(country in states) {
            countries.add(country.regionName)
        }

        mContentViewBinding.operationalStateSp.setAdapter(ArrayAdapter(context!!, LayoutIds.custom_spinner_item, countries))
        mContentViewBinding.operationalStateSp.setOnItemSelectedListener(SpinnerSelectionListener(this,states))

        mContentViewBinding.companyInfo!!.let { profile ->
            val address =profile.operationalAddress

            address?.let {
                // Without a region id the region is matched by its name
                if (it.regionId == 0 && !address.region!!.isBlank()){
                    for (i in 0 until profile.countryData.size) {
                        if (profile.countryData[i].code == address.country ){
                            for( j in 0 until profile.countryData[i].regions.size) {
                                if (profile.countryData[i].regions[j].regionName == address.region) {
                                    // j is a position within the matching country's regions, which
                                    // must be in the same order as states.
                                    mContentViewBinding.operationalStateSp.setSelection(j)
                                    return
                                }
                            }


                        }
                    }
                } else {
                    for (i in 0 until profile.countryData.size) {
                        if (profile.countryData[i].code == address.country ){
                            for( j in 0 until profile.countryData[i].regions.size) {
                                if (profile.countryData[i].regions[j].regionId  == address.regionId) {
                                    mContentViewBinding.operationalStateSp.setSelection(j)
                                    return
                                }
                            }

                        }
                    }

                }
            }

        }
        // This is the fallback when no address, country or region matched, and it selects the
        // first operational state.
        mContentViewBinding.operationalStateSp.setSelection(0)
    }

}
