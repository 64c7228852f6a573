package app.supplier.ui

import android.view.View
import android.widget.AdapterView

class SupplierCountryListener(private val fragment: SupplierInfoBottomSheet) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val supplier = fragment.getBinding().companyDetails
        val address = supplier!!.defaultAddress
        // position indexes countryData because the country spinner was built from it in the same
        // order.
        if (address != null) address.country = supplier.countryData[position].countryId
        // Resetting regionId makes populateStates match the new country's regions by the stored
        // name.
        supplier.defaultAddress?.regionId = 0
        // Only countries with regions refill the state spinner; others leave its old list in
        // place.
        if (supplier.countryData[position].regions!!.size > 0) {
            if (address != null) {
                address.defaultAddress = true
                address.notifyPropertyChanged(3)
            }
            SupplierInfoBottomSheet.populateStatesOn(fragment, supplier.countryData[position].regions)
        } else {
            if (address != null) {
                address.defaultAddress = false
                address.notifyPropertyChanged(3)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
