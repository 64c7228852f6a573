/*
 * Each time the terms box changes, its checked state is written into the bound form's terms flag.
 * If no form is bound, the change is dropped.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.CustomerFormConfig2;

/**
 * Writes the terms box's state back into the account form.
 */
public class DownloadCallback implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public DownloadCallback(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CustomerFormConfig2 info = owner.customerInfo;
        if (info != null) {
            info.setTncChecked(owner.gdprTncCheckbox.isChecked());
        }
    }
}
