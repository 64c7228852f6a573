package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * On each change, copies productPrice's text into purchaseDraft.getProductData().addressName. If either
 * the draft or its product data is null, the edit is dropped and nothing is created to hold it.
 */
public class OrderDateListener implements InverseBindingListener {
    public final ProductFormBinding owner;

    public OrderDateListener(
        final ProductFormBinding owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(
            this.owner.purchaseLimitField
        );
        final ProductFormData purchaseDraft = this.owner.getFormData();
        if (purchaseDraft != null) {
            final Product productData = purchaseDraft.getProductData();
            if (productData != null) {
                productData.setProductCartLimit(text);
            }
        }
    }
}
