/*
 * Starts address editing and removal for the address book screen. Editing opens the add/edit
 * screen with the address id and the current address count. Removal first asks for confirmation:
 * the confirm button runs RemoveAddressClickListener2 and the cancel button only dismisses the
 * dialog.
 */
package app.ui.actions

import android.content.Intent
import app.shop.core.R
import app.checkout.DialogHelper
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.AddressBookActivity

class AddressActions(
    val activity: AddressBookActivity
) {
    fun editAddress(addressId: String) {
        val intent = Intent(activity, AddEditAddressActivity::class.java)
        intent.putExtra("addressId", addressId)
        // The !! throws if the binding's details are still null, so call this only after they have
        // loaded.
        intent.putExtra(
            "addressCount", activity.mContentViewBinding
                .mDetails!!.addressCount
        )
        activity.startActivityForResult(intent, 1008)
    }

    fun confirmRemoveAddress(addressId: String) {
        DialogHelper.showDialog(
            activity,
            activity.getString(R.string.remove_item),
            activity.getString(R.string.remove_address_item_msg),
            false,
            activity.getString(R.string.yes_remove_it),
            RemoveAddressClickListener2(this, addressId),
            activity.getString(R.string.cancel),
            CancelDialogListener3
        )
    }
}
