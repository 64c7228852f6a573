/*
 * Copies the spinner's chosen item into the bound customer info's prefixValue.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AccountInfoActivity

class AccountInfoSpinnerListener(private val activity: AccountInfoActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The stored value is the selected item's toString() text. A null customerInfo throws.
        activity.mContentViewBinding.customerInfo!!.prefixValue = parent.selectedItem.toString()
    }

    /**
     * An empty selection keeps the last stored prefix.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
