/*
 * Stores the region chosen in the state spinner on the supplier's default address, using states,
 * the list the spinner was built from. It then clears the region name, so later matching uses the
 * id.
 */
package app.supplier.ui

import android.view.View
import android.widget.AdapterView
import app.checkout.model.Region
import java.util.ArrayList

class SupplierStateListener(private val fragment: SupplierInfoBottomSheet, private val states: ArrayList<Region>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val supplier = fragment.getBinding().companyDetails
        val address = supplier!!.defaultAddress
        if (address != null) address.regionId = states[position].regionId
        address?.region = ""
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
