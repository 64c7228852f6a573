/*
 * Spinner callback that copies the chosen Region's regionId into the operational address of the
 * sheet's bound companyInfo and blanks its region text. items must line up index by index with the
 * spinner's entries.
 */
package app.supplier.ui

import android.view.View
import android.widget.AdapterView
import app.checkout.model.Region
import java.util.ArrayList

internal class SpinnerSelectionListener(private val owner: CompanyInfoBottomSheet, private val items: ArrayList<Region>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        // companyInfo!! throws if none is bound. A null operationalAddress skips both assignments.
        this.owner.mContentViewBinding.companyInfo!!.operationalAddress?.regionId = items[position].regionId
        this.owner.mContentViewBinding.companyInfo!!.operationalAddress?.region = ""
    }

    override  fun onNothingSelected(adapterView: AdapterView<*>) {}
}
