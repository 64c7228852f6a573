/*
 * Hides the keyboard, then the filter fragment's progress indicator; the fragment's context must
 * be a CustomerListActivity or the cast throws.
 */
package app.quote.ui

import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity
import app.checkout.ValidationUtils
import app.supplier.ui.CustomerListFilterFragment

class CustomerListPresenter(val fragment: CustomerListFilterFragment) {

    fun openCustomerList() {
        ValidationUtils.hideKeyboard(fragment.context as CustomerListActivity)
        fragment.setProgressVisible(false)
    }

}
