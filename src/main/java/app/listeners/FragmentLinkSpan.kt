/*
 * Makes a text span that, when tapped, opens a terms dialog carrying the address config's terms
 * content, and draws that span underlined.
 */
package app.listeners

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ui.GdprTermsDialog
import com.lorvilia.mobikul.activities.AddEditAddressActivity

/**
 * Kotlin class for fragment link span
 */
class FragmentLinkSpan(private val activity: AddEditAddressActivity): ClickableSpan() {
    override fun onClick(widget: View) {
        val gdprTermsDialog = GdprTermsDialog()
        val bundle = Bundle()
        // The dialog receives the content under the key "Data"; addressConfig must be bound, or
        // the assertion throws.
        bundle.putString("Data", activity.mContentViewBinding.addressConfig!!.tncAddressContent)
        gdprTermsDialog.arguments = bundle
        gdprTermsDialog.show(activity.supportFragmentManager, GdprTermsDialog::class.java.name)

    }

    // Method to underline the ClickableSpan text
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
    }
}
