/*
 * Inverse-binding listener for the check box: when the user toggles it, the new checked state is
 * written into the bound CustomerFormConfig and property id 44 is notified so observers of that
 * property refresh.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.CustomerFormConfig;

/** Pushes the check box state back into the form model. */
public class CheckedListener implements InverseBindingListener {

    public final SignUpBindingImpl binding;

    public CheckedListener(SignUpBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        boolean value = binding.checkBox.isChecked();
        CustomerFormConfig user = binding.user;
        // When no form model is bound, the change is dropped.
        if(user != null) {
            user.setShowAdvanced(value);
            user.notifyPropertyChanged(44);
        }
    }
}
