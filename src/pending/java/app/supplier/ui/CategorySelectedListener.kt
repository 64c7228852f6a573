package app.supplier.ui

import android.view.View
import android.widget.AdapterView

class CategorySelectedListener(private val fragment: SupplierRegistrationFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
        // A null country gives the string "null" here, because toString on a null receiver returns
        // "null".
        fragment.contentViewBinding.formConfig?.postalCodeLabel =
            fragment.contentViewBinding.countriesResponse?.countryData?.get(i)?.countryCode
                .toString()
        // Reset to 0 so the previous country's region id, stored here by OptionSelectedListener,
        // doesn't carry over.
        fragment.contentViewBinding.formConfig?.maxLength = 0

        // Throws if the country or its regions are null.
        fragment.contentViewBinding.countriesResponse?.countryData?.get(i)?.regions!!.let {
            if (it.size > 0) {
                fragment.contentViewBinding.formConfig!!.isNameRequired = true
                fragment.handleStateList(it)
            } else {
                fragment.contentViewBinding.formConfig!!.isNameRequired = false
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {

    }
}
