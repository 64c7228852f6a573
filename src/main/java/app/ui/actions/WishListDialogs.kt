/*
 * Builds the dialogs and bottom sheets of the wish list screen for MyWishListActivity. Every
 * dialog is non-cancelable and goes through DialogHelper.showDialog with strings from
 * StringResourceIds. Each error path uses its own listener object, and only the remove
 * confirmation has a second button. Messages come either from the API response or from
 * NetworkUtils for a throwable.
 */
package app.ui.actions

import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.seller.model.ApiResponse
import app.checkout.model.ProductOption
import app.ui.ProductCommentSheet
import app.ui.ProductOptionsBottomSheet
import com.lorvilia.mobikul.activities.MyWishListActivity

class WishListDialogs(private val mContext: MyWishListActivity) {

    /**
     * Read-only view of the wrapped activity for code that holds this object, such as the listener
     * built in confirmRemoveItem.
     */
    val activity: MyWishListActivity get() = mContext

    /**
     * The confirm button's ResendClickListener receives this object, the item id and the list
     * position, so it acts on the row that was tapped; cancel goes to DismissDialogListener.
     */
    fun confirmRemoveItem(position: Int, itemId: String) {
        DialogHelper.showDialog(mContext,
                mContext.getString(StringResourceIds.remove_item),
                mContext.getString(StringResourceIds.remove_wish_list_item_msg), false,
                mContext.getString(StringResourceIds.yes_remove_it),
                ResendClickListener(this, itemId, position),
                mContext.getString(StringResourceIds.cancel),
                DismissDialogListener)
    }

    /**
     * Same layout as showThrowableDialog, but the OK button is wired to CancelDialogListener.
     */
    fun showMoveToCartError(throwable: Throwable) {
        DialogHelper.showDialog(mContext,
                mContext.getString(StringResourceIds.error),
                NetworkUtils.getErrorMessage(mContext, throwable),
                false,
                mContext.getString(StringResourceIds.ok),
                CancelDialogListener)
    }

    /**
     * Shows the server message from a move-to-cart reply with a single OK button handled by
     * ExitDialogListener.
     */
    fun showMoveToCartDialog(responseModel : ApiResponse) {
        DialogHelper.showDialog(mContext,
                mContext.getString(StringResourceIds.move_to_cart),
                responseModel.message,
                false,
                mContext.getString(StringResourceIds.ok),
                ExitDialogListener)
    }

    fun showThrowableDialog(throwable: Throwable) {
        DialogHelper.showDialog(mContext,
                mContext.getString(StringResourceIds.error),
                NetworkUtils.getErrorMessage(mContext, throwable),
                false,
                mContext.getString(StringResourceIds.ok),
                CloseDialogListener
        )
    }

    /**
     * Used for replies that carry an error message rather than a throwable.
     */
    fun showErrorDialog(apiResponse: ApiResponse) {
        DialogHelper.showDialog(mContext,
                mContext.getString(StringResourceIds.error),
                apiResponse.message,
                false,
                mContext.getString(StringResourceIds.ok),
                ErrorDialogListener)
    }


    /**
     * Shows the given options in a ProductOptionsBottomSheet on the activity's fragment manager.
     */
    fun showProductOptions(productOptions: ArrayList<ProductOption>) {
        val sheetFragment = ProductOptionsBottomSheet.newInstance(productOptions)
        sheetFragment.show(mContext.supportFragmentManager, sheetFragment.tag)
    }

    /**
     * A null itemId is passed as an empty string, so the sheet always gets a non-null id together
     * with the row position.
     */
    fun showItemFragment(position: Int, itemId: String?) {
        val sheetFragment = ProductCommentSheet.newInstance(position,itemId?:"")
        sheetFragment.show(mContext.supportFragmentManager, sheetFragment.tag)
    }
}
