/*
 * Two-way link from a product tile's check box back to its CatalogProduct: on every change, the
 * box's checked state is copied into product.checked.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.product.config.CatalogProduct;

/** Keeps the related product's check box in its product: checked, it goes along. */
public class ProductCheckListener implements InverseBindingListener {
    public final ProductDetailBinding5 binding;

    public ProductCheckListener(ProductDetailBinding5 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        CatalogProduct product = binding.getProduct();
        // With no product bound, the change is dropped, so the box and the model can differ until
        // a product is set.
        if (product != null) product.checked = binding.compareCheckBox.isChecked();
    }
}
