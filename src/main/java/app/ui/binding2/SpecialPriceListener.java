package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

/** Writes the shop profile's Instagram field back into the settings. */
public class SpecialPriceListener implements InverseBindingListener {
    public final ShopProfileBinding owner;

    public SpecialPriceListener(ShopProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(owner.instagramEt);
        ShopSettings shopSettings = owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.instagramId = text;
        }
    }
}
