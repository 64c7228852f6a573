/*
 * A clickable, underlined link span for the account info screen that opens the terms dialog with
 * the account's terms text.
 */
package app.listeners

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ui.GdprTermsDialog
import com.lorvilia.mobikul.activities.AccountInfoActivity

class AccountInfoLinkSpan(private val activity: AccountInfoActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        val gdprTermsDialog = GdprTermsDialog()
        val bundle = Bundle()
        // customerInfo must already be bound, or the !! throws on click. The text reaches the
        // dialog under the "Data" key.
        val tncAccountContent = activity.mContentViewBinding.customerInfo!!.tncAccountContent
        bundle.putString("Data", tncAccountContent)
        gdprTermsDialog.arguments = bundle
        gdprTermsDialog.show(activity.supportFragmentManager, GdprTermsDialog::class.java.name)
    }

     public override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
