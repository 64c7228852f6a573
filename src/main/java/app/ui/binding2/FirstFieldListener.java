/*
 * Inverse-binding callback that copies the metaDescriptionEt text into the owner binding's
 * ShopSettings.metaDescription on each edit. With no settings bound, the text is not stored, and
 * no rebind is requested.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.ShopSettings;

public class FirstFieldListener implements InverseBindingListener {
    public final ShopProfileBinding owner;

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        String concat = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.metaDescriptionEt);
        ShopSettings shopSettings = this.owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.metaDescription = concat;
        }
    }

    public FirstFieldListener(ShopProfileBinding shopProfileBinding) {
        this.owner = shopProfileBinding;
    }
}
