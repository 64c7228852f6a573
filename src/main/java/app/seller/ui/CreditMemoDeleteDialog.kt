/*
 * Shows an are_you_sure dialog on the fragment's BaseActivity before a credit memo is deleted; yes
 * hands this object and the memo id to DeleteConfirmListener, cancel only dismisses.
 */
package app.seller.ui

import app.checkout.DialogHelper
import app.seller.fragment.CreditMemoFragment
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity

class CreditMemoDeleteDialog(var fragment: CreditMemoFragment) {

	fun confirmCreditMemoDelete(creditMemoId: String) {
		DialogHelper.showDialog(fragment.context as BaseActivity,
			fragment.getString(R.string.are_you_sure),
			"",
			true,
			fragment.getString(R.string.yes),
			DeleteConfirmListener(this, creditMemoId),
			fragment.getString(R.string.cancel),
			DismissListener)
	}
}
