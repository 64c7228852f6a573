/*
 * Inverse-binding listener: the text of the view from UrlSettingsBinding.getPhoneInput is copied
 * into formInfo as the policy-requested URL on each change. Nothing is written while formInfo is
 * null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentZipWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentZipWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String policyRequestedUrl = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getPhoneInput(owner));
        boolean profileLinks = owner.formInfo != null;
        if (profileLinks) {
            owner.formInfo.setPolicyRequestedUrl(policyRequestedUrl);
        }
    }
}
