/*
 * Inverse-binding callback for a FormFieldBinding that copies the text of the edit returned by
 * getNameEdit into the bound FieldState each time it changes.
 */
package app.ui.binding2;

import app.model.order.FieldState;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

/** Writes the edited name text back into the bound field state. */
public class NameTextListener implements InverseBindingListener {
    public final FormFieldBinding host;

    public NameTextListener(FormFieldBinding host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(FormFieldBinding.getNameEdit(host));
        FieldState fieldState = host.model;
        // With no bound model the edited text is discarded.
        if (fieldState != null) {
            fieldState.setText(text);
        }
    }
}
