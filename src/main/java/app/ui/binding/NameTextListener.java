package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.CustomerFormConfig2;

/**
 * Copies the e-mail field's text (the binding names it suffixEdit) into the form config on each edit. It does nothing while no form config is bound.
 */
public class NameTextListener implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public NameTextListener(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CustomerFormConfig2 info = owner.customerInfo;
        if (info != null) {
            info.setEmail(TextViewBindingAdapter.getTextString(CustomerInfoBinding.getSuffixEdit(owner)));
        }
    }
}
