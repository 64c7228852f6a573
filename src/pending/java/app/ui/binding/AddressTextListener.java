package app.ui.binding;

import lib.databinding.BindingCallback;
import support.data.binding.adapters.BindingAdapters;

public class AddressTextListener implements BindingCallback {
    public final AddressInputBinding binding;

    public AddressTextListener(AddressInputBinding addressInputBinding) {
        this.binding = addressInputBinding;
    }

    @Override
    public void onChange() {
        String dataWithDefInt = BindingAdapters.getTextString(this.binding.valueInput);
        AddressInputBinding inputBinding = this.binding;
        String value = inputBinding.value;
        if (inputBinding != null) {
            inputBinding.setValue(dataWithDefInt);
        }
    }
}
