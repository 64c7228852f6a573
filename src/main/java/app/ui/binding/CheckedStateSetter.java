package app.ui.binding;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import c.k.g_2;

/**
 * Copies the default switch's checked state into addressData.defaultBilling. Nothing is written
 * when addressConfig or its addressData is null.
 */
public class CheckedStateSetter implements g_2 {

    public final AddressFormBinding owner;

    public CheckedStateSetter(AddressFormBinding binding) {
        this.owner = binding;
    }

    @Override public void a() {
        boolean zip = AddressFormBinding.getDefaultSwitch(this.owner).isChecked();
        AddressConfig addressConfig = this.owner.addressConfig;

        if (addressConfig != null) {
            CustomerAddress addressData = addressConfig.addressData;

            if (addressData != null) {
                addressData.defaultBilling = zip;
                return;
            }
        }
    }
}
