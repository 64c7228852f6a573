/*
 * Applies a chosen quantity to one list item after closing the quantity popup. In the wish-list
 * activity, a cart bottom sheet found by its class-name tag takes priority, and the wish-list
 * adapter is used only when no such sheet is present. In any other activity only the cart sheet is
 * updated, and nothing changes if it is absent.
 */
package app.ui.actions

import android.content.Context
import android.widget.PopupWindow
import app.adapters.CartItemsRvAdapter
import app.adapters.MyWishListAdapter
import app.ui.CartBottomSheetFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

class CartQtyUpdater(val mContext: Context, val mQtyPopupWindow: PopupWindow, val position: Int) {
    /**
     * position must be a valid index into whichever adapter's items list is chosen, and mContext
     * must be a BaseActivity for the fragment lookup.
     */
    fun updateQuantity(qty: String) {
        mQtyPopupWindow.dismiss()
        if (mContext is MyWishListActivity) {
            val fragmentByTag = (mContext as BaseActivity).supportFragmentManager.findFragmentByTag(CartBottomSheetFragment::class.java.simpleName)
            if (fragmentByTag != null && fragmentByTag is CartBottomSheetFragment) {
                (fragmentByTag.mContentViewBinding.cartItemsRv.adapter as CartItemsRvAdapter).items[position].updateQuantity(qty)
            } else {
                (mContext.mContentViewBinding.wishListRv.adapter as MyWishListAdapter).items[position].updateQuantity(qty)
            }
        } else {
            (mContext as BaseActivity).supportFragmentManager.findFragmentByTag(CartBottomSheetFragment::class.java.getSimpleName())?.let {
                if (it is CartBottomSheetFragment) {
                    (it.mContentViewBinding.cartItemsRv.adapter as CartItemsRvAdapter).items[position].updateQuantity(qty)
                }
            }
        }
    }
}
