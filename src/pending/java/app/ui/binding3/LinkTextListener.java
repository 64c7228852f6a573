package app.ui.binding3;

import app.supplier.ProfileLinks;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies countryInput into formInfo.reviewUrl. With no formInfo the edit is dropped, and a null
 * text is stored as is.
 */
public class LinkTextListener implements BindingCallback {
    public final UrlSettingsBinding binding;

    public LinkTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(UrlSettingsBinding.getCountryInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            profileLinks.reviewUrl = text;
        }
    }
}
