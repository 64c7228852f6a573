/*
 * Sets up the order details action-bar menu item once the menu exists, and does nothing while
 * actionMenu is null. It detaches the item's click listener and builds a new back-layer animation
 * listener from the card view, the header layout and the down and up arrow drawables. It then
 * reattaches menuClickListener and sets visibility from the bound order. For example, invoiceId
 * "0", shipmentId "12" and no credit memos makes the item visible, while both ids "0" and an empty
 * list hide it.
 */
package app.seller.listeners

import androidx.core.content.ContextCompat
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

class SellerOrderDetailsMenuRunnable(private val activity: SellerOrderDetailsActivity) :
    Runnable {

    override fun run() {
        activity.apply {
            // orderData is dereferenced with !! below, so this must run only after order data is
            // bound; otherwise it throws.
            if (actionMenu != null) {
                menuItem.setOnMenuItemClickListener(null)
                val rootView = mContentViewBinding.cardView
                val backLayout = mContentViewBinding.headerLayout
                val downArrow = ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_action_bar)
                val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_up_arrow_action_bar)
                backLayerListener = SellerOrderDetailsActivity.BackLayerAnimationListener(
                    this, rootView, backLayout, null, downArrow, upArrow
                )
                menuItem.setOnMenuItemClickListener(menuClickListener)
                // The menu is only shown when the order has an invoice, a shipment or credit memos
                menuItem.isVisible = !(mContentViewBinding.orderData!!.invoiceId == "0"
                        && (mContentViewBinding.orderData!!.shipmentId == "0")
                        && (mContentViewBinding.orderData!!.creditMemoList.isEmpty()))
            }
        }
    }
}
