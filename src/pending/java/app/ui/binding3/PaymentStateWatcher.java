package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

public class PaymentStateWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentStateWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The email input feeds profileLinks.policyUrl; edits are dropped while profileLinks is
        // null.
        String policyUrl = BindingAdapters.getText(UrlSettingsBinding.getEmailInput(owner));
        boolean profileLinks = owner.profileLinks != null;
        if (profileLinks) {
            owner.profileLinks.policyUrl = policyUrl;
        }
    }
}
