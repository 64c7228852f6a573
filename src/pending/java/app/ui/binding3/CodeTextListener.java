package app.ui.binding3;

import app.model2.FormConfig;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the street input into account.addressLabel. With no account bound the edit is dropped.
 */
public class CodeTextListener implements BindingCallback {
    public final AddressFormBinding binding;

    public CodeTextListener(AddressFormBinding addressFormBinding) {
        this.binding = addressFormBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(AddressFormBinding.getStreetEdit(this.binding));
        FormConfig formConfig = this.binding.account;
        if (formConfig != null) {
            if (text != null) {
                formConfig.addressLabel = text;
            } else {
                // A null text never reaches the field; this branch ends by throwing.
                Intrinsics.a("<set-?>");
                throw null;
            }
        }
    }
}
