/*
 * Adapter observer that keeps the chat list on its newest entry: whenever items are inserted, it
 * scrolls msgRv to the last index of the adapter's messages.
 */
package app.listeners3

import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SupplierMessageAdapter
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageActivity

class CustomerMessageAdapterObserver(
    private val adapter: SupplierMessageAdapter,
    private val activity: CustomerMessageActivity
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Example: with 5 messages it scrolls to position 4, wherever the insert happened.
        activity.mContentViewBinding.msgRv.scrollToPosition(adapter.messages.size - 1)
    }

}
