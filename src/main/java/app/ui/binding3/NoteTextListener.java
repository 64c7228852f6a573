/*
 * Copies edits of the address form's searchInput into the mobileLabel of the binding's current
 * FormConfig account.
 */
package app.ui.binding3;

import app.model2.FormConfig;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NoteTextListener implements InverseBindingListener {
    public final AddressFormBinding binding;

    public NoteTextListener(AddressFormBinding addressFormBinding) {
        this.binding = addressFormBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.searchInput);
        FormConfig formConfig = this.binding.account;
        if (formConfig != null) {
            // A null text keeps the earlier mobileLabel, and with no account bound nothing is
            // stored.
            if (text != null) {
                formConfig.mobileLabel = text;
            }
        }
    }
}
