package app.ui.binding3;

import app.model2.FormConfig;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the email input's text into formConfig.mobileHint. Does nothing when no formConfig is
 * set.
 */
public class AddressLineListener
implements InverseBindingListener {

    public final FragmentSupplierEmailRegistrationBinding
     owner;

    public AddressLineListener(FragmentSupplierEmailRegistrationBinding binding) {
        owner = binding;
    }

    @Override
    public void a() {
        String textToUse = TextViewBindingAdapter.getTextString(FragmentSupplierEmailRegistrationBinding.getEmailInput(owner));
        FormConfig format = owner.formConfig;
        if (format != null) {
            // A null text is never stored, because this branch always ends by throwing.
            if (textToUse == null) {
                Intrinsics.a("<set-?>");
                throw null;
            }
            format.mobileHint = textToUse;
        }
    }
}
