/*
 * Inverse-binding listener for the address form: each time the zip input reports a change,
 * onChange reads the input's current text through the shared AddressFormBinding and stores it on
 * the address model that binding currently holds.
 */
package app.ui.binding;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the zip input's text into addressData.postcode. Nothing is written when
 * addressConfig or its addressData is null.
 */
public class AccountNameSetter implements InverseBindingListener {

    public final AddressFormBinding viewModel;

    public AccountNameSetter(AddressFormBinding binding) {
        this.viewModel = binding;
    }

    @Override public void onChange() {
        String zip = TextViewBindingAdapter.getTextString(AddressFormBinding.getZipInput(viewModel));

        AddressConfig addressConfig = this.viewModel.addressConfig;

        if (addressConfig != null) {
            CustomerAddress addressData = addressConfig.getAddressData();

            if (addressData != null) {
                if (zip != null) {
                    addressData.setPostcode(zip);
                    return;
                }
                // Reached only when the zip text is null; checkNotNullParameter throws here, so a
                // null text is never stored as the postcode.
                Intrinsics.checkNotNullParameter(zip, "<set-?>");
            }
        }
    }
}
