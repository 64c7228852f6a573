package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * Copies paymentId's text into purchaseDraft.getProductData().sku on every change. While the draft or
 * its product data is null, the typed text is not stored.
 */
public class OrderEmailListener implements InverseBindingListener {
    public final ProductFormBinding owner;

    public OrderEmailListener(
        final ProductFormBinding owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(this.owner.productSku);
        final ProductFormData purchaseDraft = this.owner.getFormData();
        if (purchaseDraft != null) {
            final Product product = purchaseDraft.getProductData();
            if (product != null) {
                product.setSku(text);
            }
        }
    }
}
