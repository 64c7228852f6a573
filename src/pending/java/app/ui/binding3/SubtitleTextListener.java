package app.ui.binding3;

import app.supplier.ProfileLinks;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies stateInput into formInfo.collectionUrl. With no formInfo the edit is dropped, and a null
 * text is stored as is.
 */
public class SubtitleTextListener implements BindingCallback {
    public final UrlSettingsBinding binding;

    public SubtitleTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(UrlSettingsBinding.getStateInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            profileLinks.collectionUrl = text;
        }
    }
}
