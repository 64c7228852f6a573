/*
 * Runs a seller search. It hides the keyboard, searches with the search field's current text, even
 * if empty, and then tells the screen the search is done.
 */
package app.ui.actions

import app.checkout.ValidationUtils
import com.lorvilia.mobikul.activities.SellerSearch

class SellerSearchHandler(val mContext: SellerSearch) {

    fun performSearch() {
        ValidationUtils.KeyboardHelper.hideKeyboard(mContext)
        val query = mContext.mContentViewBinding.searchEdit.text.toString()
        mContext.searchSeller(query)
        mContext.onSearchDone()
    }
}
