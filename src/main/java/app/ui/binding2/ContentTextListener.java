/*
 * Inverse-binding listener that copies the productName input's text into the form's Product
 * through setName each time the text changes. If the form data or its product is null, the text is
 * dropped.
 */
package app.ui.binding2;

import app.model.order.Product;
import app.model.order.ProductFormData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentTextListener implements androidx.databinding.InverseBindingListener {
    public final ProductFormBinding owner;

    public ContentTextListener(ProductFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String name = TextViewBindingAdapter.getTextString(this.owner.productName);
        ProductFormData form = this.owner.getFormData();
        boolean formPresent = form != null;
        if (formPresent) {
            Product model = form.getProductData();
            boolean modelPresent = model != null;
            if (modelPresent) {
                model.setName(name);
            }
        }
    }
}
