/*
 * Makes a span of text an underlined link. Tapping it opens a GdprTermsDialog in the form
 * fragment's child fragment manager, showing the form config's tncAccountContent under the "Data"
 * argument key.
 */
package app.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.checkout.model.CustomerFormConfig

class LinkClickSpan(private val fragment: FormFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        val termsDialog = GdprTermsDialog()

        val bundle = Bundle()
        val formConfig: CustomerFormConfig? = fragment.viewModel().formConfig

        // formConfig!! throws if the link is tapped before any form config has been set.
        bundle.putString("Data", formConfig!!.tncAccountContent)

        termsDialog.setArguments(bundle)
        termsDialog.show(fragment.getChildFragmentManager(), GdprTermsDialog::class.java.getName())
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
    }
}
