package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.checkout.model.AddressConfig;
import app.checkout.model.CustomerAddress;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inverse binding callback that writes the current input text into viewModel.addressData.fax.
 * Nothing happens when the view model or its address is null.
 */
public class SecondaryTextListener implements InverseBindingListener {
  public final AddressFormBinding object;

  public SecondaryTextListener(AddressFormBinding binding) {
    this.object = binding;
  }

  @Override
  public void onChange() {
    String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressFormBinding.getFaxInput(this.object));
    AddressConfig config = this.object.addressConfig;
    if (config != null) {
      CustomerAddress address = config.getAddressData();
      if (address != null) {
        // A null value ends in a throw, so fax is never set to null.
        if (value == null) {
          Intrinsics.checkNotNullParameter(value, "<set-?>");
        }
        address.setFax(value);
      }
    }

  }
}
