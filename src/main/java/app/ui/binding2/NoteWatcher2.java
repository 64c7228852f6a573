/*
 * Two-way binding callback that copies the text of a ProductFormBinding's meta keyword field into
 * the product's meta keyword, reaching the product through the binding's form data. If either the
 * form data or its product data is null, the text is dropped and nothing is written.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Product;
import app.model.order.ProductFormData;

public class NoteWatcher2 implements InverseBindingListener {
    public final ProductFormBinding holder;

    public NoteWatcher2(ProductFormBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {

        String string = TextViewBindingAdapter.getTextString(holder.metaKeywordField);

        ProductFormData purchaseDraft = holder.getFormData();
        if (purchaseDraft != null) {
            Product productData = purchaseDraft.getProductData();
            if (productData != null) {
                productData.setMetaKeyword(string);
            }
        }
    }
}
