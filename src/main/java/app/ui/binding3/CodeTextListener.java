/*
 * Copies edits of the address form's street field, reached through
 * AddressFormBinding.getStreetEdit, into the addressLabel of the binding's current FormConfig.
 */
package app.ui.binding3;

import app.model2.FormConfig;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CodeTextListener implements InverseBindingListener {
    public final AddressFormBinding binding;

    public CodeTextListener(AddressFormBinding addressFormBinding) {
        this.binding = addressFormBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(AddressFormBinding.getStreetEdit(this.binding));
        FormConfig formConfig = this.binding.account;
        if (formConfig != null) {
            // A null text leaves the previous addressLabel in place instead of clearing it, and
            // with no account bound the edit is dropped.
            if (text != null) {
                formConfig.addressLabel = text;
            }
        }
    }
}
