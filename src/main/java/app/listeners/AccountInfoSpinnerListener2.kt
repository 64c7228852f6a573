/*
 * Stores the picked spinner entry's text as the suffix value of the account info screen's customer
 * info, which must already be bound or the non-null assertion throws.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AccountInfoActivity

/**
 * Kotlin class for account information spinner listener.
 */

class AccountInfoSpinnerListener2(private val activity: AccountInfoActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        activity.mContentViewBinding.customerInfo!!.suffixValue = parent.selectedItem.toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
