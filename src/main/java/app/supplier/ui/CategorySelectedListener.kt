/*
 * Responds to a country pick in a spinner by updating the account binding. It copies the country's
 * code, resets maxLength to zero, and then either loads that country's regions into the state list
 * or clears the typed state.
 */
package app.supplier.ui

import android.view.View
import android.widget.AdapterView

class CategorySelectedListener(private val fragment: SupplierRegistrationFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        fragment.mContentViewBinding.account?.postalCodeLabel =
            fragment.mContentViewBinding.preferences?.countryData?.get(i)?.countryCode
                .toString()
        // This stays zero until a region is picked. OptionSelectedListener writes the chosen
        // regionId into this same field.
        fragment.mContentViewBinding.account?.maxLength = 0

        // Position i indexes countryData, so the spinner must list countries in that order. The !!
        // throws if the chosen country's regions list is null.
        fragment.mContentViewBinding.preferences?.countryData?.get(i)?.regions!!.let {
            if (it.size > 0) {
                fragment.mContentViewBinding.account!!.isNameRequired = true
                fragment.populateStates(it)
            } else {
                fragment.mContentViewBinding.account!!.isNameRequired = false
                // The state is typed: the field starts empty, not with the previous country's state.
                fragment.mContentViewBinding.state.editText?.setText("")
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {

    }
}
