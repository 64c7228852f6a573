package app.ui.binding;

import app.product.config.FormData;
import b.a.a.a.c_2;
import c.k.g_2;
import i.b.b.d_2;

/**
 * Writes the nickname field's text into formData.nickname. Nothing is written when formData is
 * null.
 */
public class EmailNameSetter implements g_2 {

    public final ReviewFormBindingImpl owner;

    public EmailNameSetter(ReviewFormBindingImpl binding) {
        this.owner = binding;
    }

    @Override public void a() {
        String zip = c_2.d(ReviewFormBindingImpl.getNicknameEdit(this.owner));
        FormData formData = this.owner.formData;

        if (formData != null) {
            // Null text never reaches the nickname field.
            if (zip != null) {
                formData.nickname = zip;
            } else {
                d_2.a("<set-?>");
                throw null;
            }
        }
    }
}
