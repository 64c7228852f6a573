/*
 * Takes the text of the view that the binding exposes through getCityEdit and stores it as the
 * form's first name each time that text changes. With no form bound, the change is dropped.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.CustomerFormConfig2;

/**
 * Writes the first name typed back into the account form (the field's name in the binding is another's).
 */
public class CityCallback implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public CityCallback(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CustomerFormConfig2 info = owner.customerInfo;
        if (info != null) {
            info.setFirstName(TextViewBindingAdapter.getTextString(CustomerInfoBinding.getCityEdit(owner)));
        }
    }
}
