/*
 * Two-way binding callback that copies the text of a ProductFormBinding's meta description field
 * into the product's meta description, going from the binding's form data to its product data.
 * When the form data or its product data is null, nothing is written and the text is lost.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

public class ReferenceWatcher implements InverseBindingListener {
    public final ProductFormBinding holder;

    public ReferenceWatcher(ProductFormBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {

        String string = TextViewBindingAdapter.getTextString(holder.metaDescriptionField);

        ProductFormData purchaseDraft = holder.getFormData();
        if (purchaseDraft != null) {
            Product productData = purchaseDraft.getProductData();
            if (productData != null) {
                productData.setMetaDescription(string);
            }
        }
    }
}
