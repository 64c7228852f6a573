/*
 * Copies the samples title field's text into the product held by the owner binding's form data
 * whenever data binding reports that the field changed. When the form data or its product is null,
 * the text is dropped and nothing else happens.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

/**
 * Two-way binding of the product form: copies the downloadable samples' title back into the draft's product.
 */
public class LinkListener implements InverseBindingListener {
    public final ProductFormBinding owner;

    public LinkListener(ProductFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.owner.samplesTitleField);
        ProductFormData formData = this.owner.getFormData();
        if (formData != null) {
            Product product = formData.getProductData();
            if (product != null) {
                product.setSamplesTitle(text);
            }
        }
    }
}
