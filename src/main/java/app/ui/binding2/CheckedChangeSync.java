/*
 * Inverse-binding listener that copies the checked state of ShopProfileBinding's third switch into
 * shopSettings.isInstagramActive and announces property id 75. While shopSettings is null the new
 * value is dropped.
 */
package app.ui.binding2;

import app.model.order.ShopSettings;

public class CheckedChangeSync implements androidx.databinding.InverseBindingListener {

    public final ShopProfileBinding sellerForm;

    public CheckedChangeSync(ShopProfileBinding sellerForm) {
        this.sellerForm = sellerForm;
    }

    @Override
    public void onChange() {
        boolean switchOnValue = ShopProfileBinding.getThirdSwitch(sellerForm).isChecked();
        ShopSettings shopSettings = sellerForm.shopSettings;
        if (shopSettings != null) {
            shopSettings.isInstagramActive = switchOnValue;
            shopSettings.notifyPropertyChanged(75);
        }
    }
}
