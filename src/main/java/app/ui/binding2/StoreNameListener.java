/*
 * Inverse-binding listener that copies the price field's text into the form's Product through
 * setPrice whenever the text changes. The text is stored as it is, with no parsing, and is dropped
 * when the form data or product is null.
 */
package app.ui.binding2;

import app.model.order.Product;
import app.model.order.ProductFormData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreNameListener implements androidx.databinding.InverseBindingListener {
    public final ProductFormBinding owner;

    public StoreNameListener(ProductFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String localeSpecificStrippedText = TextViewBindingAdapter.getTextString(this.owner.priceField);
        ProductFormData formData = this.owner.getFormData();
        boolean formPresent = formData != null;
        if (formPresent) {
            Product product = formData.getProductData();
            boolean productPresent = product != null;
            if (productPresent) {
                product.setPrice(localeSpecificStrippedText);
            }
        }
    }
}
