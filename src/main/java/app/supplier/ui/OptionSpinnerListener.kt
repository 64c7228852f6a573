package app.supplier.ui

import android.view.View
import android.widget.AdapterView

/**
 * Keeps the corporate address in step with the picked country. Position indexes countryData, so
 * the spinner must list countries in that order.
 */
class OptionSpinnerListener(private val owner: CompanyInfoBottomSheet) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Cleared so a region from the previous country is not kept; the sheet opening on the
        // stored country keeps it.
        if (owner.mContentViewBinding.companyInfo!!.corporateAddress?.country != owner.mContentViewBinding.companyInfo!!.countryData[position].code)
            owner.mContentViewBinding.companyInfo!!.corporateAddress?.regionId = 0
        owner.mContentViewBinding.companyInfo!!.corporateAddress?.country = owner.mContentViewBinding.companyInfo!!.countryData[position].code
        // Both branches notify, so bound views switch between the states list and plain input.
        if (owner.mContentViewBinding.companyInfo!!.countryData[position].regions.size > 0) {
            owner.mContentViewBinding.companyInfo!!.corporateAddress?.defaultAddress = true
            // 3 is the data-binding id of the flag above
            owner.mContentViewBinding.companyInfo!!.corporateAddress?.notifyPropertyChanged(3)
            owner.setCorporateStates(owner.mContentViewBinding.companyInfo!!.countryData[position].regions)
        } else {
            owner.mContentViewBinding.companyInfo!!.corporateAddress?.defaultAddress = false
            owner.mContentViewBinding.companyInfo!!.corporateAddress?.notifyPropertyChanged(3)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
