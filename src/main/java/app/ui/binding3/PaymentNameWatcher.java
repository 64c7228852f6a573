/*
 * Inverse-binding listener: the text of the view from UrlSettingsBinding.getWebsiteInput is
 * written to formInfo as the location URL on each change. Nothing is written while formInfo is
 * null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentNameWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentNameWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String locationUrl = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getWebsiteInput(owner));
        boolean profileLinks = owner.formInfo != null;
        if (profileLinks) {
            owner.formInfo.setLocationUrl(locationUrl);
        }
    }
}
