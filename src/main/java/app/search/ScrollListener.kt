/*
 * Hides the soft keyboard whenever the NestedScrollView it is attached to scrolls, using one
 * shared, stateless listener object.
 */
package app.search

import androidx.core.widget.NestedScrollView
import app.checkout.ValidationUtils

object ScrollListener : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        ValidationUtils.helper.hideKeyboard(nestedScrollView)
    }
}
