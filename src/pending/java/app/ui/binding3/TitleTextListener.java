package app.ui.binding3;

import app.supplier.ProfileLinks;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies cityInput into formInfo.profileRequestedUrl. With no formInfo the edit is dropped, and a
 * null text is stored as is.
 */
public class TitleTextListener implements BindingCallback {
    public final UrlSettingsBinding binding;

    public TitleTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(UrlSettingsBinding.getCityInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            profileLinks.profileRequestedUrl = text;
        }
    }
}
