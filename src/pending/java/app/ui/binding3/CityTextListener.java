package app.ui.binding3;

import app.model2.ProfileData;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies cityInput into form.city. With no form bound the edit is dropped.
 */
public class CityTextListener implements BindingCallback {
    public final RequestForQuoteBinding binding;

    public CityTextListener(RequestForQuoteBinding requestForQuoteBinding) {
        this.binding = requestForQuoteBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.cityInput);
        ProfileData profileData = this.binding.form;
        if (profileData != null) {
            if (text != null) {
                profileData.city = text;
            } else {
                // A null text never reaches the field; this branch ends by throwing.
                Intrinsics.a("<set-?>");
                throw null;
            }
        }
    }
}
