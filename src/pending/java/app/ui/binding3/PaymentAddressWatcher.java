package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

public class PaymentAddressWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentAddressWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The address input feeds profileLinks.profileUrl; edits are dropped while profileLinks is
        // null.
        String profileUrl = BindingAdapters.getText(UrlSettingsBinding.getAddressInput(owner));
        boolean profileLinks = owner.profileLinks != null;
        if (profileLinks) {
            owner.profileLinks.profileUrl = profileUrl;
        }
    }
}
