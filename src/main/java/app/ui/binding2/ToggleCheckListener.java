/*
 * Writes a checkbox state back into the form: the checked state of ProductFormBinding's view 18
 * becomes the product's editing flag.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.Product;
import app.model.order.ProductFormData;

public class ToggleCheckListener implements InverseBindingListener {
    public final ProductFormBinding fragment;

    @Override
    public void onChange() {
        boolean isChecked = ProductFormBinding.getMboundView18(this.fragment).isChecked();
        ProductFormData formData = this.fragment.getFormData();
        // A missing form or missing product stops the update silently, so the toggle can change
        // without any model being updated.
        if (formData == null) {
            return;
        }
        Product productData = formData.getProductData();
        boolean viewModel = productData == null;
        if (viewModel) {
            return;
        }
        productData.setEditing(isChecked);
    }

    public ToggleCheckListener(ProductFormBinding viewModel) {
        this.fragment = viewModel;
    }
}
