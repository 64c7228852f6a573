/*
 * Copies the gender spinner's selected position into the owner's customerInfo whenever the spinner
 * reports a change.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.CustomerFormConfig2;

/**
 * Writes the gender chosen (its position in the gender spinner, 0 for none) back into the account form.
 */
public class GenderCallback implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public GenderCallback(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CustomerFormConfig2 info = owner.customerInfo;
        // Skipped when the form is not set yet, so a change before setting does not reach any
        // model.
        if (info != null) {
            info.setGender(owner.genderSpinner.getSelectedItemPosition());
        }
    }
}
