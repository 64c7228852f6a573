/*
 * Stores the picked spinner entry's text as the suffix of the address form's address data;
 * addressConfig must already be bound, or the non-null assertion throws.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity

/**
 * Kotlin class for field suffix listener.
 */

class AddressFieldSpinnerListener(private val activity: AddEditAddressActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        activity.mContentViewBinding.addressConfig!!.addressData.suffix = parent.selectedItem.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
