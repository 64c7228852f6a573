package app.ui.binding2;

import app.model.order.Product;
import app.model.order.ProductFormData;
import b.a.a.a.c_2;

/**
 * Copies the name input into the bound product's name. The text is dropped if the form data or the
 * product is null.
 */
public class ContentTextListener implements c.k.g_2 {
    public final ProductFormBinding owner;

    public ContentTextListener(ProductFormBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String name = c_2.d(this.owner.nameInput);
        ProductFormData form = this.owner.formData;
        boolean formPresent = form != null;
        if (formPresent) {
            Product model = form.productData;
            boolean modelPresent = model != null;
            if (modelPresent) {
                model.name = name;
            }
        }
    }
}
