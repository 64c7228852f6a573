/*
 * Bottom sheet for editing a supplier's company details, with a country spinner that drives a
 * state spinner. newInstance stores the Supplier parcelable under "account_settings", and
 * onCreateView binds it together with a SupplierInfoPresenter. onActivityCreated fills the country
 * spinner from countryData in list order and selects the default country. SupplierCountryListener
 * then passes that country's regions to populateStates, and SupplierStateListener writes the
 * chosen region back to the default address. Both listeners depend on spinner positions matching
 * the indices of the lists the spinners were built from.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.checkout.model.Region
import app.quote.ui.SupplierInfoPresenter
import app.supplier.Supplier
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.modules.supplier.databinding.ContactFormBindingBase
import java.util.HashMap

class SupplierInfoBottomSheet : BaseBottomSheetFragment() {
    private var viewCache: HashMap<Int, View>? = null
    var listener: SupplierInfoListener? = null
    private lateinit var binding: ContactFormBindingBase
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.setOnShowListener(BottomSheetShowListener)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_info_bottom_sheet, container, false)
        // A missing argument leaves companyDetails null, and the !! in onActivityCreated then
        // throws.
        binding.setCompanyDetails(arguments?.getParcelable("account_settings"))
        binding.setViewModel(SupplierInfoPresenter(this))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val supplier = binding.companyDetails
        val countryNames = ArrayList<String>()
        for (i in supplier!!.countryData.indices)
            countryNames.add(supplier.countryData[i].countryName)
        val countryAdapter = ArrayAdapter(context!!, LayoutIds.custom_spinner_item, countryNames)
        binding.countrySp.adapter = countryAdapter
        binding.countrySp.onItemSelectedListener = SupplierCountryListener(this)
        // The listener is attached before the selection is set, so the selection callback reaches
        // SupplierCountryListener, which fills the state spinner for the default country.
        binding.countrySp.setSelection(supplier.getDefaultCountryIndex())
    }

    /**
     * Rebuilds the state spinner from one country's regions and tries to select the region stored
     * on the default address. When regionId is 0, it matches by region name; otherwise it matches
     * by regionId inside the country whose id equals the address's country. If there is no address
     * or no match, position 0 is selected.
     */
    fun populateStates(states: ArrayList<Region>) {
        val stateNames = ArrayList<String>()
        for (i in states.indices)
            stateNames.add(states[i].regionName)
        val statesAdapter = ArrayAdapter(context!!, LayoutIds.custom_spinner_item, stateNames)
        binding.stateSp.adapter = statesAdapter
        binding.stateSp.onItemSelectedListener = SupplierStateListener(this, states)
        val secondSpinner = binding.stateSp
        val supplier = binding.companyDetails
        val address = supplier!!.defaultAddress
        // The region name must be non-null, because the !! throws. Example: regionId 0 with the
        // name "North" stored, and "North" at index 2 of the matching country's regions, selects
        // position 2.
        if (address != null && address.regionId == 0) {
            // No region id: match the stored region by name
            if (!address.region!!.isBlank()) {
                for (i in supplier.countryData.indices) {
                    if (supplier.countryData[i].countryId == address.country) {
                        for (j in supplier.countryData[i].regions.indices) {
                            if (supplier.countryData[i].regions[j].regionName == address.region) {
                                secondSpinner.setSelection(j)
                                return
                            }
                        }
                    }
                }
            }
        } else {
            // A null address never matches a countryId, so this branch falls through to position
            // 0.
            for (i in supplier.countryData.indices) {
                if (supplier.countryData[i].countryId == address?.country) {
                    for (j in supplier.countryData[i].regions.indices) {
                        if (address != null && supplier.countryData[i].regions[j].regionId == address.regionId) {
                            secondSpinner.setSelection(j)
                            return
                        }
                    }
                }
            }
        }
        // Reached when nothing matched above, including when the stored region name is blank.
        secondSpinner.setSelection(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    override fun clearState() {
        viewCache?.clear()
    }

    /**
     * SupplierCountryListener and SupplierStateListener read the supplier through this binding.
     */
    fun getBinding(): ContactFormBindingBase {
        return binding
    }

    interface SupplierInfoListener {
        fun onChanged()
    }

    companion object {
        fun newInstance(user: Supplier?): SupplierInfoBottomSheet {
            val fragment = SupplierInfoBottomSheet()
            val arguments = Bundle()
            arguments.putParcelable("account_settings", user)
            fragment.setArguments(arguments)
            return fragment
        }

        /**
         * Called by SupplierCountryListener; it only forwards the regions to the given sheet's
         * populateStates.
         */
        fun populateStatesOn(compressedProfileInfoFragment: SupplierInfoBottomSheet, states: ArrayList<Region>) {
            compressedProfileInfoFragment.populateStates(states)
        }
    }
}
