package app.supplier.ui

import android.view.View
import android.widget.AdapterView

/**
 * Keeps the operational address in step with the picked country. Position indexes countryData, so
 * the spinner must list countries in that order.
 */
class StatusSpinnerListener(private val owner: CompanyInfoBottomSheet) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        owner.contentBinding.companyInfo!!.operationalAddress?.country = owner.contentBinding.companyInfo!!.countryData[position].code
        // Cleared so a region from the previous country is not kept.
        owner.contentBinding.companyInfo!!.operationalAddress?.regionId = 0
        // Both branches notify, so bound views switch between the states list and plain input.
        if (owner.contentBinding.companyInfo!!.countryData[position].regions.size > 0) {
            owner.contentBinding.companyInfo!!.operationalAddress?.primary = true
            // 3 is the data-binding id of the flag above
            owner.contentBinding.companyInfo!!.operationalAddress?.notifyPropertyChanged(3)
            owner.bindOperationalStates(owner.contentBinding.companyInfo!!.countryData[position].regions)
        } else {
            owner.contentBinding.companyInfo!!.operationalAddress?.primary = false
            owner.contentBinding.companyInfo!!.operationalAddress?.notifyPropertyChanged(3)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
