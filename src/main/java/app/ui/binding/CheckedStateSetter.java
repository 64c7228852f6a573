package app.ui.binding;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import androidx.databinding.InverseBindingListener;

/**
 * Copies the default billing switch's checked state into addressData.defaultBilling. Nothing is written
 * when addressConfig or its addressData is null.
 */
public class CheckedStateSetter implements InverseBindingListener {

    public final AddressFormBinding owner;

    public CheckedStateSetter(AddressFormBinding binding) {
        this.owner = binding;
    }

    @Override public void onChange() {
        boolean zip = AddressFormBinding.getDefaultBillingSwitch(this.owner).isChecked();
        AddressConfig addressConfig = this.owner.addressConfig;

        if (addressConfig != null) {
            CustomerAddress addressData = addressConfig.getAddressData();

            if (addressData != null) {
                addressData.isDefaultBilling = zip;
                return;
            }
        }
    }
}
