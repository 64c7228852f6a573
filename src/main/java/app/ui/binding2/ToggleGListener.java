/*
 * Inverse binding listener that copies the checked state of a ShopProfileBinding's sixth switch
 * into a flag on its bound ShopSettings.
 */
package app.ui.binding2;

import app.model.order.ShopSettings;

public class ToggleGListener extends Object implements androidx.databinding.InverseBindingListener {

    public final ShopProfileBinding h;

    public ToggleGListener(ShopProfileBinding h) {
        this.h = h;
    }

    @Override
    public void onChange() {
        boolean checked = ShopProfileBinding.getSixthSwitch(h).isChecked();
        ShopSettings data = h.shopSettings;
        // While no ShopSettings is bound, the switch change is dropped.
        if (data == null)
            return;

        data.isPinterestActive = checked;
        // Announces property id 107 so bindings that observe this flag are refreshed.
        data.notifyPropertyChanged(107);
    }
}
