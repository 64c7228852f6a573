/*
 * Writes the picked country into the bound address data, then either hands its regions to the
 * state spinner or clears the region fields; position indexes countryData directly, so the
 * spinner's order must match it.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity

/**
 * Kotlin class for country spinner listener.
 */

class AddressCountrySpinnerListener(val activity: AddEditAddressActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        with(activity.mContentViewBinding.addressConfig!!) {
            addressData.countryId = countryData[position].id
            addressData.countryName = countryData[position].name
            // When states are not choosable, the flag follows the country's required value;
            // otherwise it is always true.
            tncAccepted = if (!stateChoosable) {
                countryData[position].required
            } else {
                true
            }
            notifyPropertyChanged(41)

            val regionSpinner = activity.mContentViewBinding.stateSp
            // An adapter means regions were set up before, so the old region id is cleared before
            // the new country's regions load.
            if (regionSpinner.adapter != null) {
                addressData.regionId = 0
            }

            if(countryData[position].regions.size > 0) {
                addressChecked = true
                notifyPropertyChanged(3)
                activity.setUpStateSpinner(activity.mContentViewBinding.addressConfig!!.countryData[position].regions)
            } else {
                addressData.region = ""
                addressData.regionName = ""
                addressData.regionId = 0
                addressChecked = false
                notifyPropertyChanged(3)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
