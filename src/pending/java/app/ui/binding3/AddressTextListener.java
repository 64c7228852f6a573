package app.ui.binding3;

import app.model2.ProfileData;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies addressInput into form.address. With no form bound the edit is dropped.
 */
public class AddressTextListener implements BindingCallback {
    public final RequestForQuoteBinding binding;

    public AddressTextListener(RequestForQuoteBinding requestForQuoteBinding) {
        this.binding = requestForQuoteBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.addressInput);
        ProfileData profileData = this.binding.form;
        if (profileData != null) {
            if (text != null) {
                profileData.address = text;
            } else {
                // A null text never reaches the field; this branch ends by throwing.
                Intrinsics.a("<set-?>");
                throw null;
            }
        }
    }
}
