package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.CustomerFormConfig2;

/**
 * Copies the current password typed (the binding names its field birthdateEdit) into the form config's tncAccountTitle. It does nothing while no form config is bound.
 */
public class SecondFieldCallback implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public SecondFieldCallback(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CustomerFormConfig2 info = owner.customerInfo;
        if (info != null) {
            info.setTncAccountTitle(TextViewBindingAdapter.getTextString(CustomerInfoBinding.getBirthdateEdit(owner)));
        }
    }
}
