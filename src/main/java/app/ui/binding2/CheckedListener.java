/*
 * Inverse-binding listener that pushes the checked state of weightSwitchBtn back into the bound
 * form model by calling setHasWeight on formData's product data.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.Product;
import app.model.order.ProductFormData;

public class CheckedListener implements InverseBindingListener {

    public final ProductFormBinding binding;

    public CheckedListener(ProductFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {

        // The switch is read first. The write happens only when both formData and its product data
        // are non-null; otherwise the toggle is dropped without error.
        final boolean enabledSwitchIsChecked = this.binding.weightSwitchBtn.isChecked();
        final ProductFormData formData = this.binding.getFormData();
        final boolean formDataNull = (formData) != (null);
        if (formDataNull) {
            final Product formDataProductData = formData.getProductData();
            final boolean productDataNull = (formDataProductData) != (null);
            if (productDataNull) {

                formDataProductData.setHasWeight(enabledSwitchIsChecked);
            }
        }
    }
}
