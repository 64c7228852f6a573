/*
 * Underlined clickable span that opens a GdprTermsDialog under the checkout fragment and passes
 * the fragment's current state data as "Data".
 */
package app.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class FragmentLinkSpan (val fragment: CheckoutFragment): ClickableSpan() {
    override fun onClick(widget: View) {
        val terms = GdprTermsDialog()
        val args = Bundle()
        // state.value!! throws if the state holds no value when the link is clicked.
        args.putString("Data", fragment.state.value!!.data)
        terms.arguments = args
        terms.show(fragment.childFragmentManager, GdprTermsDialog::class.java.name)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
