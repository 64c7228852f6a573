package app.ui.binding;

import app.checkout.model.CustomerFormConfig2;

public class SwitchChangeListener implements androidx.databinding.InverseBindingListener {
    public final CustomerInfoBinding owner;

    public SwitchChangeListener(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    /**
     * Copies the switch state into formConfig. Nothing is written while formConfig is null.
     */
    @Override
    public void a() {
        boolean symbol = owner.switchView.isChecked();
        CustomerFormConfig2 data = owner.formConfig;
        boolean space = data != null;
        if (space) {
            data.switchChecked = symbol;
            data.a(25);
        }
    }
}
