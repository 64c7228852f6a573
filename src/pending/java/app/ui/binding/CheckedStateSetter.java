package app.ui.binding;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import androidx.databinding.InverseBindingListener;

/**
 * Copies the default switch's checked state into addressData.defaultBilling. Nothing is written
 * when addressConfig or its addressData is null.
 */
public class CheckedStateSetter implements InverseBindingListener {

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
