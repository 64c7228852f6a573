/*
 * Inverse-binding listener: when the view from UrlSettingsBinding.getAddressInput changes,
 * getTextString turns its text into a String and stores it in formInfo as the profile URL. If
 * formInfo is null, the edit is dropped.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentAddressWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentAddressWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String profileUrl = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getAddressInput(owner));
        boolean profileLinks = owner.formInfo != null;
        if (profileLinks) {
            owner.formInfo.setProfileUrl(profileUrl);
        }
    }
}
