package app.ui.binding;

import app.checkout.model.CustomerFormConfig2;

public class CheckboxChangeListener implements androidx.databinding.InverseBindingListener {
    public final CustomerInfoBinding owner;

    public CheckboxChangeListener(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    /**
     * Copies the checkbox state into formConfig. Nothing is written while formConfig is null.
     */
    @Override
    public void a() {
        boolean symbol = owner.checkBox.isChecked();
        CustomerFormConfig2 data = owner.formConfig;
        boolean space = data != null;
        if (space) {
            data.checkboxChecked = symbol;
            data.a(30);
        }
    }
}
