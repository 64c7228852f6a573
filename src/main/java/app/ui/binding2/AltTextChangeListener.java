/*
 * Two-way binding callback: whenever the text view returned by FormFieldBinding.getPhoneEdit
 * changes, its current text is copied into the bound FieldState's error message, and nothing
 * happens while the binding has no model.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.FieldState;

public class AltTextChangeListener implements InverseBindingListener {
    public final FormFieldBinding binding;

    public AltTextChangeListener(FormFieldBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(FormFieldBinding.getPhoneEdit(this.binding));
        FieldState fieldState = this.binding.model;
        boolean hasFieldState = fieldState != null;
        if (hasFieldState) {
            fieldState.setErrorMessage(text);
        }

    }
}
