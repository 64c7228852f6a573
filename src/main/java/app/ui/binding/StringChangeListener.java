/*
 * Reads the prefix input's text and hands it to the bound address's setPrefix. This happens only
 * when the AddressFormBinding holds an AddressConfig with non-null address data; otherwise the
 * edit is not stored anywhere.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Inverse-binding callback that passes the prefix field's text to the bound address through
 * setPrefix.
 */
public class StringChangeListener implements InverseBindingListener {
	public final AddressFormBinding settings;

	public StringChangeListener(AddressFormBinding settings) {
		this.settings = settings;
	}

	@Override
	public void onChange() {
		String text = TextViewBindingAdapter.getTextString(AddressFormBinding.getPrefixInput(settings));
		AddressConfig item = settings.addressConfig;
		boolean itemNotNull = item != null;
		if (itemNotNull) {
			CustomerAddress address = item.getAddressData();
			boolean addressNotNull = address != null;
			if (addressNotNull) {
				// Unlike the switch listeners, this goes through a setter rather than assigning a
				// field directly.
				address.setPrefix(text);
			}
		}
	}

}
