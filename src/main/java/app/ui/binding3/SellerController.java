/*
 * Inverse binding callback for an AddressFormBinding. On each change it reads the text of the view
 * returned by AddressFormBinding.getPhoneEdit and assigns it to the bound FormConfig's phoneHint.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.FormConfig;

/**
 * Copies the phone edit, which shows the last name, into account.phoneHint, the field the binding fills it from.
 */
public class SellerController implements InverseBindingListener {
    public final AddressFormBinding binding;

    public SellerController(AddressFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(AddressFormBinding.getPhoneEdit(this.binding));
        FormConfig formConfig = this.binding.account;
        // A missing FormConfig or a null text leaves phoneHint unchanged, and nothing throws.
        if (formConfig != null && text != null) {
            formConfig.phoneHint = text;
        }
    }
}
