/*
 * Inverse-binding listener that takes the current text of the binding's weightField and stores it
 * as the weight of the bound form's product data through setWeight.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * Inverse-binding listener that copies the text of weightInput into formData.getProductData().weight
 * whenever the input changes.
 */
public class DescriptionWatcher implements InverseBindingListener {

    public final ProductFormBinding binding;

    public DescriptionWatcher(ProductFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {

        // The text is read before the null checks. If formData or its product data is null, the
        // edit is discarded rather than stored, and nothing else on the model changes.
        final String weightInputGetText = TextViewBindingAdapter.getTextString(this.binding.weightField);
        final ProductFormData formData = this.binding.getFormData();
        final boolean formDataNull = (formData) != (null);
        if (formDataNull) {
            final Product formDataProductData = formData.getProductData();
            final boolean productDataNull = (formDataProductData) != (null);
            if (productDataNull) {

                formDataProductData.setWeight(weightInputGetText);
            }
        }
    }
}
