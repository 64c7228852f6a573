/*
 * Inverse-binding callback that copies the metaKeywordEt text into the owner binding's
 * ShopSettings.metaKeyword on each edit. When no settings object is bound the text is not stored,
 * and no rebind follows.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.ShopSettings;

public class SecondFieldListener implements InverseBindingListener {
    public final ShopProfileBinding owner;

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        String concat = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.metaKeywordEt);
        ShopSettings shopSettings = this.owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.metaKeyword = concat;
        }
    }

    public SecondFieldListener(ShopProfileBinding shopProfileBinding) {
        this.owner = shopProfileBinding;
    }
}
