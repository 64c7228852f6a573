package app.ui.actions

import app.checkout.ValidationUtils.KeyboardHelper
import com.lorvilia.mobikul.activities.AreaSearch

/**
 * Owns the area-lookup search workflow for [AreaSearch]. Dismisses the
 * keyboard, forwards the query to the activity and closes the picker.
 */
class AreaSearchHandler(val mContext: AreaSearch) {

    /**
     * Proceeds with the current area-search query.
     */
    fun performAreaSearch() {
        // The order is: hide the keyboard, pass the raw, untrimmed query, then close the picker.
        KeyboardHelper.hideKeyboard(mContext)
        mContext.searchArea(mContext.mContentViewBinding.searchAreaet.text.toString())
        mContext.close()
    }
}
