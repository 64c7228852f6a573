package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

public class PaymentCityWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentCityWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The name input feeds profileLinks.locationRequestedUrl; edits are dropped while
        // profileLinks is null.
        String locationRequestedUrl = BindingAdapters.getText(UrlSettingsBinding.getNameInput(owner));
        boolean profileLinks = owner.profileLinks != null;
        if (profileLinks) {
            owner.profileLinks.locationRequestedUrl = locationRequestedUrl;
        }
    }
}
