/*
 * Inverse-binding callback for a FormFieldBinding: when the edit returned by getEmailEdit changes,
 * its text becomes the hint of the bound FieldState.
 */
package app.ui.binding2;

import app.model.order.FieldState;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

/** Writes the edited text back into the bound field state's hint. */
public class DescriptionTextListener implements InverseBindingListener {
    public final FormFieldBinding host;

    public DescriptionTextListener(FormFieldBinding host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(FormFieldBinding.getEmailEdit(host));
        FieldState fieldState = host.model;
        // With no bound model the edited text is discarded.
        if (fieldState != null) {
            fieldState.setHint(text);
        }
    }
}
