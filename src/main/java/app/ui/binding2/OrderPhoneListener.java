package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * Copies manageCurrencyField's text into purchaseDraft.getProductData().shortDescription. If the draft
 * or its product data is null, the typed text is not stored anywhere.
 */
public class OrderPhoneListener implements InverseBindingListener {
    public final ProductFormBinding owner;

    public OrderPhoneListener(
        final ProductFormBinding owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(
            this.owner.shortDescriptionField
        );
        final ProductFormData purchaseDraft = this.owner.getFormData();
        if (purchaseDraft != null) {
            final Product productData = purchaseDraft.getProductData();
            if (productData != null) {
                productData.setShortDescription(text);
            }
        }
    }
}
