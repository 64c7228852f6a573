package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

public class PaymentZipWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentZipWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The phone input feeds profileLinks.policyRequestedUrl; edits are dropped while
        // profileLinks is null.
        String policyRequestedUrl = BindingAdapters.getText(UrlSettingsBinding.getPhoneInput(owner));
        boolean profileLinks = owner.profileLinks != null;
        if (profileLinks) {
            owner.profileLinks.policyRequestedUrl = policyRequestedUrl;
        }
    }
}
