package app.ui.binding;

import app.product.config.FormData;
import b.a.a.a.c_2;
import c.k.g_2;
import i.b.b.d_2;

/**
 * Writes the summary field's text into formData.summary. Nothing is written when formData is null.
 */
public class TitleNameSetter implements g_2 {


    public final ReviewFormBindingImpl owner;

    public TitleNameSetter(ReviewFormBindingImpl binding) {
        this.owner = binding;
    }

    @Override public void a() {
        String zip = c_2.d(ReviewFormBindingImpl.getSummaryEdit(owner));
        FormData formData = owner.formData;

        if (formData != null) {
            // Null text never reaches the summary field.
            if (zip != null) {
                formData.summary = zip;
            } else {
                d_2.a("<set-?>");
                throw null;
            }
        }
    }
}
