/*
 * Inverse binding listener that copies the current text of the owner binding's emailEt into the
 * bound FormConfig's mobileHint each time that field's text changes.
 */
package app.ui.binding3;

import app.model2.FormConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

public class AddressLineListener
implements InverseBindingListener {

    public final FragmentSupplierEmailRegistrationBinding
     owner;

    public AddressLineListener(FragmentSupplierEmailRegistrationBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        String textToUse = TextViewBindingAdapter.getTextString(owner.emailEt);
        FormConfig format = owner.address;
        // When the binding holds no FormConfig, the typed text is dropped and nothing stores it.
        if (format != null) {
            // A null text is never stored: the check throws first.
            Intrinsics.checkNotNullParameter(textToUse, "<set-?>");
            format.mobileHint = textToUse;
        }
    }
}
