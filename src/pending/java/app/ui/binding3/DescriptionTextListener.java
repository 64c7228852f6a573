package app.ui.binding3;

import app.supplier.ProfileLinks;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies zipInput into formInfo.collectionRequestedUrl. With no formInfo the edit is dropped, and
 * a null text is stored as is.
 */
public class DescriptionTextListener implements BindingCallback {
    public final UrlSettingsBinding binding;

    public DescriptionTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(UrlSettingsBinding.getZipInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            profileLinks.collectionRequestedUrl = text;
        }
    }
}
