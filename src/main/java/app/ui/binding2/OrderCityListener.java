/*
 * Copies owner.facebookEt's text into shopSettings.facebookId each time the field changes. The
 * settings object is read at that moment, and if it is null the edit is dropped.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

public class OrderCityListener implements InverseBindingListener {
    public final ShopProfileBinding owner;

    public OrderCityListener(
        final ShopProfileBinding owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(this.owner.facebookEt);
        final ShopSettings shopSettings = this.owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.facebookId = text;
        }
    }
}
