/*
 * Opens the add/edit address screen for a result under request code 1008, passing the address id
 * and the current address count from the fragment's bound data.
 */
package app.ui.actions

import android.content.Intent
import app.ui.AddressBookFragment
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class AddressNavigator2(val fragment: AddressBookFragment) {
    fun openEditAddress(addressId: String) {
        val intent = Intent(fragment.context, AddEditAddressActivity::class.java)
        // An id of "0" is sent as an empty string; any other id is passed unchanged.
        intent.putExtra("addressId", if ("0" == addressId) "" else addressId)
        intent.putExtra("addressCount", fragment.binding.data!!.addressCount)
        fragment.startActivityForResult(intent, 1008)
    }
}
