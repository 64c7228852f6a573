/*
 * Inverse binding listener that CustomerInfoBinding's zip edit text fires on each change; it
 * copies that field's current text into the bound form config as its last name.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.CustomerFormConfig2;

/**
 * Writes the last name typed back into the account form (the field's name in the binding is another's).
 */
public class ZipCallback implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public ZipCallback(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        CustomerFormConfig2 info = owner.customerInfo;
        // Text typed before a form config is bound is dropped, not stored.
        if (info != null) {
            info.setLastName(TextViewBindingAdapter.getTextString(CustomerInfoBinding.getZipEdit(owner)));
        }
    }
}
