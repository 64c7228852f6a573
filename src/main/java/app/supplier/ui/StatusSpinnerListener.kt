package app.supplier.ui

import android.view.View
import android.widget.AdapterView

/**
 * Keeps the operational address in step with the picked country. Position indexes countryData, so
 * the spinner must list countries in that order.
 */
class StatusSpinnerListener(private val owner: CompanyInfoBottomSheet) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Cleared so a region from the previous country is not kept; the sheet opening on the
        // stored country keeps it.
        if (owner.mContentViewBinding.companyInfo!!.operationalAddress?.country != owner.mContentViewBinding.companyInfo!!.countryData[position].code)
            owner.mContentViewBinding.companyInfo!!.operationalAddress?.regionId = 0
        owner.mContentViewBinding.companyInfo!!.operationalAddress?.country = owner.mContentViewBinding.companyInfo!!.countryData[position].code
        // Both branches notify, so bound views switch between the states list and plain input.
        if (owner.mContentViewBinding.companyInfo!!.countryData[position].regions.size > 0) {
            owner.mContentViewBinding.companyInfo!!.operationalAddress?.primary = true
            // 3 is the data-binding id of the flag above
            owner.mContentViewBinding.companyInfo!!.operationalAddress?.notifyPropertyChanged(3)
            owner.setOperationalStates(owner.mContentViewBinding.companyInfo!!.countryData[position].regions)
        } else {
            owner.mContentViewBinding.companyInfo!!.operationalAddress?.primary = false
            owner.mContentViewBinding.companyInfo!!.operationalAddress?.notifyPropertyChanged(3)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
