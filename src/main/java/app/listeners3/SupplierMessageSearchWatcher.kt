/*
 * Filters the supplier message list on each edit of the search text. afterTextChanged gets the
 * current adapter from the activity and runs a new MessageListFilter over it with the whole text
 * typed so far. The other two callbacks do nothing.
 */
package app.listeners3

import android.text.Editable
import android.text.TextWatcher
import app.adapters2.MessageListFilter
import app.adapters2.SellerMessageListAdapter
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageListActivity

/**
 * Filters the message list as the user types.
 */
class SupplierMessageSearchWatcher(val activity: SupplierMessageListActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        // If the activity has no adapter, the edit is ignored and is not applied later.
        val adapter: SellerMessageListAdapter? = SupplierMessageListActivity.getAdapter(activity)
        adapter?.let { MessageListFilter(it).filter(editable.toString()) }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // No-op.
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // No-op.
    }
}
