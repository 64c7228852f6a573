package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import binding.adapters.BindingAdapters;

/**
 * Inverse-binding callback that passes the email field's text to the bound address through
 * setPrefix.
 */
public class StringChangeListener implements InverseBindingListener {
	public final AddressFormBinding settings;

	public StringChangeListener(AddressFormBinding settings) {
		this.settings = settings;
	}

	@Override
	public void onChange() {
		String text = BindingAdapters.getTextString(AddressFormBinding.getEmailInput(settings));
		AddressConfig item = settings.addressConfig;
		boolean itemNotNull = item != null;
		// Without a config or an address, the text is not stored.
		if (itemNotNull) {
			CustomerAddress address = item.addressData;
			boolean addressNotNull = address != null;
			if (addressNotNull) {
				address.setPrefix(text);
			}
		}
	}

}
