/*
 * Inverse-binding listener for the special price field. On each change it reads
 * owner.specialPriceField's text and passes it to setSpecialPrice on the product inside the
 * owner's current form data.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * Copies giftSenderNameEditText's text into purchaseDraft.getProductData().specialPrice as an unparsed
 * string. A null draft or null product data drops the edit.
 */
public class OrderZipListener implements InverseBindingListener {
    public final ProductFormBinding owner;

    public OrderZipListener(
        final ProductFormBinding owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(
            this.owner.specialPriceField
        );
        // The form data and product are looked up on every change, so edits follow whichever draft
        // is bound at that moment.
        final ProductFormData purchaseDraft = this.owner.getFormData();
        if (purchaseDraft != null) {
            final Product productData = purchaseDraft.getProductData();
            if (productData != null) {
                productData.setSpecialPrice(text);
            }
        }
    }
}
