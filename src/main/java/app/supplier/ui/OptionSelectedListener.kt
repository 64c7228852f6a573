/*
 * Handles a pick in a region spinner. The chosen Region's id goes into account.maxLength and its
 * name into addressLabel, and position i must match the order of items.
 */
package app.supplier.ui

import android.view.View
import android.widget.AdapterView
import app.checkout.model.Region
import java.util.ArrayList

class OptionSelectedListener(
    private val fragment: SupplierRegistrationFragment,
    private val items: ArrayList<Region>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        fragment.mContentViewBinding.account?.maxLength = items[i].regionId
        fragment.mContentViewBinding.account?.addressLabel = items[i].regionName
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {

    }
}
