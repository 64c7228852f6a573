package app.ui.binding3;

import app.model2.FormConfig;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies searchInput into account.mobileLabel. With no account bound the edit is dropped.
 */
public class NoteTextListener implements BindingCallback {
    public final AddressFormBinding binding;

    public NoteTextListener(AddressFormBinding addressFormBinding) {
        this.binding = addressFormBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.searchInput);
        FormConfig formConfig = this.binding.account;
        if (formConfig != null) {
            if (text != null) {
                formConfig.mobileLabel = text;
            } else {
                // A null text never reaches the field; this branch ends by throwing.
                Intrinsics.a("<set-?>");
                throw null;
            }
        }
    }
}
