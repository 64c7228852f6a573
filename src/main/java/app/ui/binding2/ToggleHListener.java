/*
 * Inverse binding listener that copies the checked state of a ShopProfileBinding's fifth switch
 * into a flag on its bound ShopSettings.
 */
package app.ui.binding2;

import app.model.order.ShopSettings;

public class ToggleHListener implements androidx.databinding.InverseBindingListener {

    public final ShopProfileBinding h;

    public ToggleHListener(ShopProfileBinding h) {
        this.h = h;
    }

    @Override
    public void onChange() {
        boolean checked = ShopProfileBinding.getFifthSwitch(h).isChecked();
        ShopSettings data = h.shopSettings;
        // While no ShopSettings is bound, the switch change is dropped.
        if (data == null)
            return;

        data.isVimeoActive = checked;
        // Announces property id 67 so bindings that observe this flag are refreshed.
        data.notifyPropertyChanged(67);
    }
}
