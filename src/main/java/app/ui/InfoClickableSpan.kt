/*
 * Underlined link text that, when tapped, opens the GDPR terms dialog from the product detail
 * fragment and passes it the form state's content.
 */
package app.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment

class InfoClickableSpan(private val owner: ProductDetailFragment) : ClickableSpan() {
    public override fun onClick(widget: View) {
        val fragment: DialogFragment = GdprTermsDialog()
        val args = Bundle()
        // Throws if the form state is still null.
        args.putString("Data", owner.getViewModel().formState!!.content)
        fragment.setArguments(args)
        fragment.show(owner.getChildFragmentManager(), GdprTermsDialog::class.java.name)
    }

    public override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.setUnderlineText(true)
    }
}
