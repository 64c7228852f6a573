/*
 * On each text change, reads owner.contactNoEt's text and stores it in the owner's current
 * shopSettings.contactNumber. While shopSettings is null, the typed text is not saved.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

public class OrderAddressListener implements InverseBindingListener {
    public final ShopProfileBinding owner;

    public OrderAddressListener(
        final ShopProfileBinding owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(
            this.owner.contactNoEt
        );
        final ShopSettings shopSettings = this.owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.contactNumber = text;
        }
    }
}
