/*
 * Inverse-binding listener that writes the featured spinner's selected position into the form's
 * Product with setFeaturedFlag, then announces property id 98 on the product so bindings observing
 * it refresh. It does nothing when the form data or product is null.
 */
package app.ui.binding2;

import app.model.order.Product;
import app.model.order.ProductFormData;

public class SpinnerPositionListener implements androidx.databinding.InverseBindingListener {
    public final ProductFormBinding owner;

    public SpinnerPositionListener(ProductFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // A spinner with nothing selected reports -1 (AdapterView.INVALID_POSITION), and that
        // value is stored unchanged.
        int selectedItemPosition = this.owner.featuredSpinner.getSelectedItemPosition();
        ProductFormData formData = this.owner.getFormData();
        boolean productPresent = false;
        boolean formPresent = formData != null;
        if (formPresent) {
            Product product = formData.getProductData();
            if (product == null) {
                productPresent = false;
            } else {
                productPresent = true;
            }
            if (productPresent) {
                product.setFeaturedFlag(selectedItemPosition);
                product.notifyPropertyChanged(98);
            }
        }
    }
}
