package app.ui.binding3;

import app.model2.ProfileData;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies zipInput into form.zip. With no form bound the edit is dropped.
 */
public class ZipTextListener implements BindingCallback {
    public final RequestForQuoteBinding binding;

    public ZipTextListener(RequestForQuoteBinding requestForQuoteBinding) {
        this.binding = requestForQuoteBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.zipInput);
        ProfileData profileData = this.binding.form;
        if (profileData != null) {
            if (text != null) {
                profileData.zip = text;
            } else {
                // A null text never reaches the field; this branch ends by throwing.
                Intrinsics.a("<set-?>");
                throw null;
            }
        }
    }
}
