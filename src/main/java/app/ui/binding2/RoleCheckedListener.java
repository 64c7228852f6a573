/*
 * Two-way binding callback for the FormFieldBinding check box: on each change it writes the box's
 * checked state into the bound FieldState's visible flag, and it does nothing while no model is
 * set.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.FieldState;

public class RoleCheckedListener implements InverseBindingListener {
    public final FormFieldBinding binding;

    public RoleCheckedListener(FormFieldBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = FormFieldBinding.getTermsCheckBox(this.binding).isChecked();
        FieldState fieldState = this.binding.model;
        boolean hasFieldState = fieldState != null;
        if (hasFieldState) {
            fieldState.setVisible(checked);
        }

    }
}
