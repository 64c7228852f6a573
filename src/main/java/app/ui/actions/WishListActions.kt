/*
 * Cart-item actions for the cart bottom sheet. They show confirmation dialogs for moving an item
 * to the wish list or removing it, each wiring a confirm listener that receives this instance and
 * the item id. Result handlers then toast and reload the cart, or show an error dialog. Every
 * method reads the fragment's context, so the fragment must be attached.
 */
package app.ui.actions

import app.R
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.ui.CartBottomSheetFragment
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity

class WishListActions(val mFragmentContext: CartBottomSheetFragment) {

    /**
     * Returns the same fragment as the constructor parameter, under another name.
     */
    val fragment: CartBottomSheetFragment get() = mFragmentContext

    fun moveToWishList(itemId: String) {
        // When the user is not logged in, no dialog appears and the call does nothing.
        if (AlertHelper.isLoggedIn(mFragmentContext.context!!)) {
            DialogHelper.showDialog(mFragmentContext.context as BaseActivity,
                mFragmentContext.getString(R.string.move_to_wish_list),
                mFragmentContext.getString(R.string.move_to_wish_list_msg),
                false,
                mFragmentContext.getString(R.string.yes_move_it),
                RemoveCartItemClickListener(this, itemId),
                mFragmentContext.getString(R.string.cancel),
                DialogDismissListener)
        }
    }

    fun removeFromCart(itemId: String) {
        // Unlike moving, removal asks for confirmation without any login check.
        DialogHelper.showDialog(mFragmentContext.context as BaseActivity, mFragmentContext.getString(R.string.remove_item),
            mFragmentContext.getString(R.string.remove_from_cart_msg),
            false, mFragmentContext.getString(R.string.yes_remove_it),
            WishListRemoveClickListener(this, itemId),
            mFragmentContext.getString(R.string.cancel), CartDismissListener)
    }

    fun showSuccessAndRefresh(response: ApiResponse) {
        ToastHelper.showToast(mFragmentContext.context!!, response.message, 0)
        // Only this success path reloads the cart; both error handlers just show a dialog.
        mFragmentContext.reloadCart()
    }

    fun showError(response: ApiResponse) {
        DialogHelper.showDialog(mFragmentContext.context as BaseActivity, mFragmentContext.getString(R.string.error),
            response.message,
            false, mFragmentContext.getString(R.string.ok), DismissListener, null, null)
    }

    fun showThrowableError(e: Throwable) {
        // The message is derived from the throwable by the network helper rather than taken from a
        // response body.
        DialogHelper.showDialog(mFragmentContext.context as BaseActivity, mFragmentContext.getString(R.string.error),
            NetworkUtils.getErrorMessage(mFragmentContext.context!!, e),
            false, mFragmentContext.getString(R.string.ok), NoOpDismissListener, null, null)
    }

}
