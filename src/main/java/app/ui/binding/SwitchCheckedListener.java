/*
 * Copies the primary switch's checked state into the saveAddress field of the address inside the
 * binding's AddressConfig. If the config or its address data is null, the switch state is read and
 * then discarded.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;

public class SwitchCheckedListener implements InverseBindingListener {
	public final AddressFormBinding settings;

	public SwitchCheckedListener(AddressFormBinding settings) {
		this.settings = settings;
	}

	@Override
	public void onChange() {
		boolean isChecked = AddressFormBinding.getPrimarySwitch(settings).isChecked();
		AddressConfig item = settings.addressConfig;
		boolean itemNotNull = item != null;
		if (itemNotNull) {
			CustomerAddress address = item.getAddressData();
			boolean addressNotNull = address != null;
			if (addressNotNull) {
				address.saveAddress = isChecked;
			}
		}
	}

}
