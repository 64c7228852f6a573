/*
 * Inverse-binding listener that copies the text of the binding's descriptionEdit into the bound
 * form's product data through setDescription.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * Inverse-binding listener that copies the text of descriptionInput into
 * formData.getProductData().description whenever the input changes.
 */
public class TitleWatcher implements InverseBindingListener {

    public final ProductFormBinding binding;

    public TitleWatcher(ProductFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {

        // The text is read before the null checks. If formData or its product data is null the
        // edit is dropped, and no other model field is touched.
        final String descriptionInputGetText = TextViewBindingAdapter.getTextString(this.binding.descriptionEdit);
        final ProductFormData formData = this.binding.getFormData();
        final boolean formDataNull = (formData) != (null);
        if (formDataNull) {
            final Product formDataProductData = formData.getProductData();
            final boolean productDataNull = (formDataProductData) != (null);
            if (productDataNull) {

                formDataProductData.setDescription(descriptionInputGetText);
            }
        }
    }
}
