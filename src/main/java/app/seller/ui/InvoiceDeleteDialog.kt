/*
 * Asks the user to confirm deleting an invoice from the refund screen, with a yes button wired to
 * DeleteClickListener and a cancel button that only dismisses.
 */
package app.seller.ui

import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.checkout.DialogHelper
import app.seller.fragment.RefundFragment

class InvoiceDeleteDialog(var fragment: RefundFragment){
    fun showDeleteConfirmation(invoiceId : String) {
        DialogHelper.showDialog(fragment.context as BaseActivity,fragment.getString(R.string.are_you_sure),"",true,
        fragment.getString(R.string.yes), DeleteClickListener(this,invoiceId),fragment.getString(R.string.cancel), DismissClickListener)
    }
}
