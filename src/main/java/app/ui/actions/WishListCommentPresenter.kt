/*
 * Finishes the wishlist comment bottom sheet's input. Both methods hide the keyboard and stop
 * loading, and saveComment also writes the text into the selected wishlist item held by
 * MyWishListActivity.
 */
package app.ui.actions

import app.checkout.ValidationUtils
import app.ui.ProductCommentSheet
import com.lorvilia.mobikul.activities.MyWishListActivity

class WishListCommentPresenter(private var mFragmentContext: ProductCommentSheet) {

    fun hideCommentSheet() {
        ValidationUtils.KeyboardHelper.hideKeyboard(mFragmentContext.mContentViewBinding.wishlistCommentBottomSheet)
        mFragmentContext.setLoading(false)
    }

    fun saveComment(text: String?) {
        ValidationUtils.KeyboardHelper.hideKeyboard(mFragmentContext.mContentViewBinding.wishlistCommentBottomSheet)
        val activity = mFragmentContext.context as MyWishListActivity
        // Requires the sheet to be hosted by MyWishListActivity with a loaded wishlist, and
        // selectedItemPosition must be a valid index.
        val wishList = activity.mContentViewBinding.wishlist!!.wishList[mFragmentContext.selectedItemPosition]
        // Null or whitespace-only text stores an empty description; for example "  " becomes "".
        wishList.description = if (text == null || text.isBlank()) "" else text
        // data-binding property id
        wishList.notifyPropertyChanged(34)
        mFragmentContext.setLoading(false)
    }
}
