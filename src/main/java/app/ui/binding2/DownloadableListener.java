/*
 * Inverse binding listener for ProductFormBinding's links title field: on each change it reads the
 * field's text and stores it as the links title of the form data's product.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * Two-way binding of the product form: copies the downloadable links' title back into the draft's product.
 */
public class DownloadableListener implements InverseBindingListener {
    public final ProductFormBinding owner;

    public DownloadableListener(ProductFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.owner.linksTitleField);
        ProductFormData formData = this.owner.getFormData();
        // Skipped when either the form data or its product is missing; the text is read first
        // either way.
        if (formData != null) {
            Product product = formData.getProductData();
            if (product != null) {
                product.setLinksTitle(text);
            }
        }
    }
}
