/*
 * Copies the region at the picked position into the address data's id and name; options must match
 * the spinner's order and size, since position indexes it directly.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import app.checkout.model.Region
import com.lorvilia.mobikul.activities.AddEditAddressActivity

/**
 * Kotlin class for region options listener.
 */
class AddressOptionSpinnerListener(private val activity: AddEditAddressActivity, private val options: ArrayList<Region>) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        with(activity.mContentViewBinding.addressConfig!!) {
            addressData.regionId = options[position].regionId
            addressData.regionName = options[position].regionName
            // The free-text region is blanked so only the chosen list region remains.
            addressData.region = ""
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
