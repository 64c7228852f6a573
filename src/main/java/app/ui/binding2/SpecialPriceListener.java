/*
 * An inverse binding listener that serves either a product form or a shop profile, chosen by the
 * constructor that built it. Each constructor sets one owner and leaves the other null. onChange
 * tests profile first to pick the branch.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;
import app.model.order.ShopSettings;

/**
 * Two-way binding shared by two forms: the product form's special price start date back into the draft's product,
 * or the shop profile's Instagram field back into the settings.
 */
public class SpecialPriceListener implements InverseBindingListener {
    public final ProductFormBinding owner;
    public final ShopProfileBinding profile;

    public SpecialPriceListener(ProductFormBinding owner) {
        this.owner = owner;
        this.profile = null;
    }

    public SpecialPriceListener(ShopProfileBinding profile) {
        this.owner = null;
        this.profile = profile;
    }

    @Override
    public void onChange() {
        // A profile listener returns after its branch, so owner, which is null here, is never
        // read.
        if (profile != null) {
            String text = TextViewBindingAdapter.getTextString(profile.instagramEt);
            ShopSettings shopSettings = profile.shopSettings;
            if (shopSettings != null) {
                // Only the field is assigned; unlike the switch listeners, this branch sends no
                // property change.
                shopSettings.instagramId = text;
            }
            return;
        }
        String text = TextViewBindingAdapter.getTextString(this.owner.specialPriceFromField);
        ProductFormData formData = this.owner.getFormData();
        if (formData != null) {
            Product product = formData.getProductData();
            if (product != null) {
                product.setSpecialFromDate(text);
            }
        }
    }
}
