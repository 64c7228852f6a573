package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * Copies giftSenderNameEditText's text into purchaseDraft.productData.specialPrice as an unparsed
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
            this.owner.giftSenderNameEditText
        );
        final ProductFormData purchaseDraft = this.owner.purchaseDraft;
        if (purchaseDraft != null) {
            final Product productData = purchaseDraft.productData;
            if (productData != null) {
                productData.specialPrice = text;
            }
        }
    }
}
