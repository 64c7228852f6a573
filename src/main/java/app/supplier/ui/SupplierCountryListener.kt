package app.supplier.ui

import android.view.View
import android.widget.AdapterView

class SupplierCountryListener(private val fragment: SupplierInfoBottomSheet) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val supplier = fragment.getBinding().companyDetails
        val address = supplier!!.defaultAddress
        // position indexes countryData because the country spinner was built from it in the same
        // order.
        // A new country drops the old one's region id, so populateStates matches its regions by
        // the stored name; the sheet opening on the stored country keeps the id.
        if (address != null && address.country != supplier.countryData[position].countryId) address.regionId = 0
        if (address != null) address.country = supplier.countryData[position].countryId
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
