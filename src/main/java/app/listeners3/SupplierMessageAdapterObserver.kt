package app.listeners3

import androidx.recyclerview.widget.RecyclerView
import app.adapters2.CustomerSellerMessageAdapter
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageActivity

/**
 * Scrolls the conversation to the last message when one is added.
 */
class SupplierMessageAdapterObserver(
    val adapter: CustomerSellerMessageAdapter,
    val activity: SupplierMessageActivity,
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // This scrolls to the last message whatever range was inserted. With 12 messages it goes
        // to position 11.
        activity.mContentViewBinding.msgRv.scrollToPosition(adapter.messages.size - 1)
    }
}
