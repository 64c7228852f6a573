/*
 * Reads the second switch through a static accessor on the owner binding and stores its checked
 * state in the shop settings. If the settings are null, the change is dropped.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.ShopSettings;

/** Writes the shop profile's second switch (Twitter) back into the settings, and tells the binding. */
public class SecondSwitchSync implements InverseBindingListener {
    public final ShopProfileBinding owner;

    public SecondSwitchSync(ShopProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        boolean checked = ShopProfileBinding.getSecondSwitch(owner).isChecked();
        ShopSettings shopSettings = owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.isTwitterActive = checked;
            // Sent only after the field is written, so observers that read the property see the
            // new value.
            shopSettings.notifyPropertyChanged(78);
        }
    }
}
