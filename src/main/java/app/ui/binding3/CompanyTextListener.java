/*
 * Inverse listener for AddressFormBinding's company edit. On each change it reads the edit's text
 * through the binding's static accessor and stores it in the bound FormConfig's emailLabel.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.FormConfig;

/**
 * Copies the company edit, which shows the mobile number, into account.emailLabel, the field the binding fills it from.
 */
public class CompanyTextListener implements InverseBindingListener {
    public final AddressFormBinding binding;

    public CompanyTextListener(AddressFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(AddressFormBinding.getCompanyEdit(this.binding));
        FormConfig formConfig = this.binding.account;
        // Needs both a bound FormConfig and non-null text. A null text leaves the previous
        // emailLabel in place rather than clearing it.
        if (formConfig != null && text != null) {
            // This is a plain field assignment, so no change notification is sent from here.
            formConfig.emailLabel = text;
        }
    }
}
