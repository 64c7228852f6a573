/*
 * Writes the region picked in a spinner into the sheet's corporate address, looking the position
 * up in the given region list.
 */
package app.supplier.ui

import android.view.View
import android.widget.AdapterView
import app.checkout.model.Region
import java.util.ArrayList

class ListSpinnerListener(private val owner: CompanyInfoBottomSheet, private val items: ArrayList<Region>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        owner.mContentViewBinding.companyInfo!!.corporateAddress?.regionId = items[position].regionId
        // Empties the free-text region so only the id remains.
        owner.mContentViewBinding.companyInfo!!.corporateAddress?.region = ""

    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
