/*
 * Inverse binding callback that, on each edit of the quote binding's zipInput, reads the text and
 * assigns it to a public field of the current mForm, with no rebind or change notice.
 */
package app.ui.binding3;

import app.model2.ProfileData;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies zipInput into form.quoteBrief. With no form bound the edit is dropped.
 */
public class ZipTextListener implements InverseBindingListener {
    public final RequestForQuoteBinding binding;

    public ZipTextListener(RequestForQuoteBinding requestForQuoteBinding) {
        this.binding = requestForQuoteBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.zipInput);
        ProfileData profileData = this.binding.mForm;
        if (profileData != null) {
            // The Kotlin null check throws on a null text, so quoteBrief never gets null. mForm is
            // looked up afresh at every change.
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            profileData.quoteBrief = text;
        }
    }
}
