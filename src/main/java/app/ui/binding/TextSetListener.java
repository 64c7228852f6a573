/*
 * Inverse-binding listener for the edit field: on each text change it reads the field's text as a
 * string and writes it into the bound CustomerFormConfig through setDobHint.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.CustomerFormConfig;
import kotlin.jvm.internal.Intrinsics;

/** Pushes the text of the edit field back into the form model. */
public class TextSetListener implements InverseBindingListener {

    public final SignUpBindingImpl binding;

    public TextSetListener(SignUpBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        String value = TextViewBindingAdapter.getTextString(binding.getTaxVatEdit());
        CustomerFormConfig user = binding.user;
        // When no form model is bound, the change is dropped.
        if(user != null) {
            // Throws if value is null, before the model is touched.
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            user.setDobHint(value);
        }
    }
}
