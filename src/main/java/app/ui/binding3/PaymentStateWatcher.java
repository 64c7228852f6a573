/*
 * Inverse-binding listener: the text of the view from UrlSettingsBinding.getEmailInput is copied
 * into formInfo as the policy URL on each change. Nothing is written while formInfo is null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentStateWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentStateWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String policyUrl = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getEmailInput(owner));
        boolean profileLinks = owner.formInfo != null;
        if (profileLinks) {
            owner.formInfo.setPolicyUrl(policyUrl);
        }
    }
}
