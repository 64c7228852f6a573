package app.ui.binding3;

import app.model2.FormConfig;
import b.a.a.a.c_2;
import c.k.g_2;
import i.b.b.d_2;

/**
 * Copies the email input's text into formConfig.mobileHint. Does nothing when no formConfig is
 * set.
 */
public class AddressLineListener
implements g_2 {

    public final FragmentSupplierEmailRegistrationBinding
     owner;

    public AddressLineListener(FragmentSupplierEmailRegistrationBinding binding) {
        owner = binding;
    }

    @Override
    public void a() {
        String textToUse = c_2.d(FragmentSupplierEmailRegistrationBinding.getEmailInput(owner));
        FormConfig format = owner.formConfig;
        if (format != null) {
            // A null text is never stored, because this branch always ends by throwing.
            if (textToUse == null) {
                d_2.a("<set-?>");
                throw null;
            }
            format.mobileHint = textToUse;
        }
    }
}
