/*
 * Shows the soft keyboard for the search text field when the watched view gains focus; losing
 * focus does nothing.
 */
package app.search

import android.view.View
import app.checkout.ValidationUtils

class SearchFocusListener(private val owner: MaterialSearchView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            ValidationUtils.helper.showKeyboard(owner.mBinding.etSearch)
        }
    }

}
