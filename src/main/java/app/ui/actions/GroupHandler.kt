/*
 * Reacts to a tap on a refund row by showing a dialog with the refund's increment id after a "#".
 */
package app.ui.actions

import androidx.appcompat.app.AlertDialog
import app.checkout.model.ProductGroup
import app.ui.RefundsFragment

/** The clicks of a refund's row on the refunds tab: shows the refund's number. */
class GroupHandler(val fragment: RefundsFragment) {

    /**
     * No buttons are set, so the dialog is closed with back or a tap outside it.
     */
    fun onGroupClick(productGroup: ProductGroup) {
        AlertDialog.Builder(fragment.requireContext()).setMessage("#" + productGroup.incrementId).show()
    }
}
