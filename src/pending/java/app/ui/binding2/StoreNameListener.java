package app.ui.binding2;

import app.model.order.Product;
import app.model.order.ProductFormData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Writes the price input text into the bound product's price. Nothing is stored when the form data
 * or the product is null.
 */
public class StoreNameListener implements androidx.databinding.InverseBindingListener {
    public final ProductFormBinding owner;

    public StoreNameListener(ProductFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String localeSpecificStrippedText = TextViewBindingAdapter.getTextString(this.owner.priceInput);
        ProductFormData formData = this.owner.formData;
        boolean formPresent = formData != null;
        if (formPresent) {
            Product product = formData.productData;
            boolean productPresent = product != null;
            if (productPresent) {
                product.price = localeSpecificStrippedText;
            }
        }
    }
}
