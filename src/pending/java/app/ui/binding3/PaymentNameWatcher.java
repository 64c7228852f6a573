package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

/**
 * Copies the website input into profileLinks.locationUrl; edits are dropped while profileLinks is
 * null.
 */
public class PaymentNameWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentNameWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String locationUrl = BindingAdapters.getText(UrlSettingsBinding.getWebsiteInput(owner));
        boolean profileLinks = owner.profileLinks != null;
        if (profileLinks) {
            owner.profileLinks.locationUrl = locationUrl;
        }
    }
}
