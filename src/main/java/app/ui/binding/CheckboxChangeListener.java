package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.CustomerFormConfig2;

/**
 * Copies the change e-mail switch's state into the form config. Nothing is written while no config is bound.
 */
public class CheckboxChangeListener implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public CheckboxChangeListener(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CustomerFormConfig2 info = owner.customerInfo;
        if (info != null) {
            info.setGdprChecked(owner.changeEmailSwitch.isChecked());
        }
    }
}
