package app.ui.binding3;

import app.supplier.ProfileLinks;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies notesInput into formInfo.reviewRequestedUrl. With no formInfo the edit is dropped, and a
 * null text is stored as is.
 */
public class TagTextListener implements BindingCallback {
    public final UrlSettingsBinding binding;

    public TagTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(UrlSettingsBinding.getNotesInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            profileLinks.reviewRequestedUrl = text;
        }
    }
}
