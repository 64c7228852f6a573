/*
 * Inverse-binding listener that copies the checked state of ShopProfileBinding's fourth switch
 * into shopSettings.isYoutubeActive and announces property id 81. It skips the update while
 * shopSettings is null.
 */
package app.ui.binding2;

import app.model.order.ShopSettings;

public class SellerCheckedSync implements androidx.databinding.InverseBindingListener {

    public final ShopProfileBinding sellerForm;

    public SellerCheckedSync(ShopProfileBinding sellerForm) {
        this.sellerForm = sellerForm;
    }

    @Override
    public void onChange() {
        boolean newValue = ShopProfileBinding.getFourthSwitch(sellerForm).isChecked();
        ShopSettings shopSettings = sellerForm.shopSettings;
        if (shopSettings != null) {
            shopSettings.isYoutubeActive = newValue;
            shopSettings.notifyPropertyChanged(81);
        }
    }
}
