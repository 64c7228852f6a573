/*
 * Copies the default shipping switch's checked state into the address inside the binding's
 * AddressConfig. If the config or its address data is null, the change is dropped.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;

/**
 * Inverse-binding callback that copies the default shipping switch's checked state into the bound address's
 * defaultShipping flag.
 */
public class CheckedSettingListener implements InverseBindingListener {
	public final AddressFormBinding settings;

	public CheckedSettingListener(AddressFormBinding settings) {
		this.settings = settings;
	}

	@Override
	public void onChange() {
		// The switch is read before the null checks, so its state is taken even when there is no
		// address to receive it.
		boolean isChecked = AddressFormBinding.getDefaultShippingSwitch(settings).isChecked();
		AddressConfig item = settings.addressConfig;
		boolean itemNotNull = item != null;
		if (itemNotNull) {
			CustomerAddress address = item.getAddressData();
			boolean addressNotNull = address != null;
			if (addressNotNull) {
				address.isDefaultShipping = isChecked;
			}
		}
	}

}
