package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.ShopSettings;

/** Writes the shop profile's first switch (Facebook) back into the settings, and tells the binding. */
public class TitleListener implements InverseBindingListener {
    public final ShopProfileBinding owner;

    public TitleListener(ShopProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        boolean checked = ShopProfileBinding.getFirstSwitch(owner).isChecked();
        ShopSettings shopSettings = owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.isFacebookActive = checked;
            shopSettings.notifyPropertyChanged(86);
        }
    }
}
