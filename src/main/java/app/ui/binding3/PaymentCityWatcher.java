/*
 * Inverse-binding listener: the text of the view from UrlSettingsBinding.getNameInput is written
 * to formInfo as the location-requested URL on each change. Nothing is written while formInfo is
 * null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentCityWatcher implements InverseBindingListener {
    public final UrlSettingsBinding owner;

    public PaymentCityWatcher(UrlSettingsBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String locationRequestedUrl = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getNameInput(owner));
        boolean profileLinks = owner.formInfo != null;
        if (profileLinks) {
            owner.formInfo.setLocationRequestedUrl(locationRequestedUrl);
        }
    }
}
