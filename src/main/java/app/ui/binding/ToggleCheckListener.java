/*
 * Inverse-binding listener that writes the check box state into FormState.termsAccepted and
 * notifies property id 44 on that FormState, so bindings observing it refresh; a null formState
 * drops the change.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.product.config.FormState;

public class ToggleCheckListener implements InverseBindingListener {
    public final ReviewFormBindingImpl toggle;

    public ToggleCheckListener(ReviewFormBindingImpl binding) {
        this.toggle = binding;
    }

    @Override
    public void onChange() {
        boolean flagBoolean = this.toggle.gdprTermsCheck.isChecked();
        FormState formState = this.toggle.formState;
        if (formState != null) {
            formState.termsAccepted = flagBoolean;
            formState.notifyPropertyChanged(44);
        }
    }
}
