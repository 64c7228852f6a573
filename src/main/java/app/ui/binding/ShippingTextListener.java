package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.CustomerFormConfig2;

/**
 * Copies the mobile field's text (the binding names it lastNameEdit) into the form config on each edit. It does nothing while no form config is bound.
 */
public class ShippingTextListener implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public ShippingTextListener(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CustomerFormConfig2 info = owner.customerInfo;
        if (info != null) {
            info.setMobile(TextViewBindingAdapter.getTextString(CustomerInfoBinding.getLastNameEdit(owner)));
        }
    }
}
