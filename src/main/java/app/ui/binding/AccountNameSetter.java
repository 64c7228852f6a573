package app.ui.binding;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import b.a.a.a.c_2;
import c.k.g_2;
import i.b.b.d_2;

/**
 * Copies the last-name input's text into addressData.postcode. Nothing is written when
 * addressConfig or its addressData is null.
 */
public class AccountNameSetter implements g_2 {

    public final AddressFormBinding viewModel;

    public AccountNameSetter(AddressFormBinding binding) {
        this.viewModel = binding;
    }

    @Override public void a() {
        String zip = c_2.d(AddressFormBinding.getLastNameInput(viewModel));

        AddressConfig addressConfig = this.viewModel.addressConfig;

        if (addressConfig != null) {
            CustomerAddress addressData = addressConfig.addressData;

            if (addressData != null) {
                // Null text never reaches the postcode field.
                if (zip != null) {
                    addressData.postcode = zip;
                    return;
                }
                d_2.a("<set-?>");
                throw null;
            }
        }
    }
}
