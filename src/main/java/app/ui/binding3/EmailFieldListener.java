/*
 * Two-way-binding callback that copies the email edit's current text into the bound FormConfig's
 * nameLabel each time the view reports a change.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.FormConfig;

/**
 * Copies the email edit, which shows the company name, into account.nameLabel, the field the binding fills it from.
 */
public class EmailFieldListener implements InverseBindingListener {
    public final AddressFormBinding binding;

    public EmailFieldListener(AddressFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(AddressFormBinding.getEmailEdit(this.binding));
        FormConfig formConfig = this.binding.account;
        // Skips the write when no config is bound yet or the text is null, leaving nameLabel as it
        // was.
        if (formConfig != null && text != null) {
            formConfig.nameLabel = text;
        }
    }
}
