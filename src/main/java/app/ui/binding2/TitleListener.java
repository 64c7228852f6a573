/*
 * One inverse binding listener type used by two forms; the constructor used decides which, by
 * setting one owner and leaving the other null. onChange tests profile first. For a profile, it
 * stores the first switch's checked state and notifies observers. Otherwise, it copies the end
 * date text into the form's product.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;
import app.model.order.ShopSettings;

/**
 * Two-way binding shared by two forms: the product form's special price end date back into the draft's product, or
 * the shop profile's first switch (Facebook) back into the settings, telling the binding.
 */
public class TitleListener implements InverseBindingListener {
    public final ProductFormBinding owner;
    public final ShopProfileBinding profile;

    public TitleListener(ProductFormBinding owner) {
        this.owner = owner;
        this.profile = null;
    }

    public TitleListener(ShopProfileBinding profile) {
        this.owner = null;
        this.profile = profile;
    }

    @Override
    public void onChange() {
        // The branch returns early, so owner, which is null for a profile listener, is never read.
        if (profile != null) {
            boolean checked = ShopProfileBinding.getFirstSwitch(profile).isChecked();
            ShopSettings shopSettings = profile.shopSettings;
            if (shopSettings != null) {
                shopSettings.isFacebookActive = checked;
                // Sent only when the settings exist, after the new value is stored.
                shopSettings.notifyPropertyChanged(86);
            }
            return;
        }
        String text = TextViewBindingAdapter.getTextString(this.owner.specialPriceToField);
        ProductFormData formData = this.owner.getFormData();
        if (formData != null) {
            Product product = formData.getProductData();
            if (product != null) {
                product.setSpecialToDate(text);
            }
        }
    }
}
