/*
 * Two-way binding callback that stores the checked state of a ProductFormBinding's second bound
 * view as the product's purchased-separately value. It walks from the form data to its product
 * data and does nothing if either is null.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.Product;
import app.model.order.ProductFormData;

public class FlagToggleListener implements InverseBindingListener {
    public final ProductFormBinding holder;

    public FlagToggleListener(ProductFormBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {
        boolean isChecked = ProductFormBinding.getMboundView2(holder).isChecked();
        ProductFormData purchaseDraft = holder.getFormData();
        if (purchaseDraft != null) {
            Product productData = purchaseDraft.getProductData();
            if (productData != null) {
                // The flag is kept as text: a checked view stores "1" and an unchecked one stores
                // "0".
                productData.setPurchasedSeparately(isChecked ? "1" : "0");
            }
        }
    }
}
