/*
 * Two-way text callback that, on each change, reads the current text of the owning
 * AddressInputBinding's valueInput view as a String and passes it to that binding's setValue.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressTextListener implements InverseBindingListener {
    public final AddressInputBinding binding;

    public AddressTextListener(AddressInputBinding addressInputBinding) {
        this.binding = addressInputBinding;
    }

    @Override
    public void onChange() {
        String dataWithDefInt = TextViewBindingAdapter.getTextString(this.binding.valueInput);
        AddressInputBinding inputBinding = this.binding;
        String value = inputBinding.value;
        if (inputBinding != null) {
            inputBinding.setValue(dataWithDefInt);
        }
    }
}
