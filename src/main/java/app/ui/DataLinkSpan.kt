/*
 * Underlined clickable span that, when tapped, opens a GdprTermsDialog in the fragment's child
 * fragment manager, passing the checkout model's paymentData under the "Data" argument key.
 */
package app.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class DataLinkSpan(private val fragment: DuplicatePaymentFragment) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }

    override fun onClick(widget: View) {
        val gdprTermsDialog = GdprTermsDialog()
        val arguments = Bundle()
        // Read with !!, so a tap before the binding has a checkoutModel throws.
        arguments.putString("Data", fragment.getContentBinding().checkoutModel!!.paymentData)
        gdprTermsDialog.setArguments(arguments)
        gdprTermsDialog.show(fragment.childFragmentManager, GdprTermsDialog::class.java.name)

    }

}
