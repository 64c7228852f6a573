/*
 * Copies edits of the address form's city field, reached through AddressFormBinding.getCityEdit,
 * into the cityLabel of the binding's current FormConfig.
 */
package app.ui.binding3;

import app.model2.FormConfig;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FooterTextListener implements InverseBindingListener {
    public final AddressFormBinding binding;

    public FooterTextListener(AddressFormBinding addressFormBinding) {
        this.binding = addressFormBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(AddressFormBinding.getCityEdit(this.binding));
        FormConfig formConfig = this.binding.account;
        if (formConfig != null) {
            // A null text keeps the previous cityLabel instead of clearing it, and with no account
            // bound the edit is dropped.
            if (text != null) {
                formConfig.cityLabel = text;
            }
        }
    }
}
