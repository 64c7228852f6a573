/*
 * Inverse-binding listener that copies the meta title field's text into the form's Product with
 * setMetaTitle on every text change.
 */
package app.ui.binding2;

import app.model.order.Product;
import app.model.order.ProductFormData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextAttrChangedListener implements androidx.databinding.InverseBindingListener {
    public final ProductFormBinding binding;

    public TextAttrChangedListener(ProductFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String acceptedDisclaimerConversionState = TextViewBindingAdapter.getTextString(this.binding.metaTitleField);
        ProductFormData formData = this.binding.getFormData();
        // productPresent starts true and is cleared only when the product is null, so when form
        // data is present the setter runs exactly when a product exists; without form data nothing
        // happens.
        boolean productPresent = true;
        boolean formPresent = formData != null;
        if (formPresent) {
            Product product = formData.getProductData();
            if (product == null) {
                productPresent = false;
            }
            if (productPresent) {
                product.setMetaTitle(acceptedDisclaimerConversionState);
            }
        }
    }
}
