/*
 * Writes the same-as-shipping switch's current state into the bound address data whenever the
 * switch changes. With no address data bound, the change is dropped.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

/** The payment step's "same as shipping" switch: its state goes back to the addresses. */
public class CheckboxClickListener implements InverseBindingListener {
    private final CheckoutBinding binding;

    public CheckboxClickListener(CheckoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.checkoutData != null) {
            binding.checkoutData.setSameAsShipping(binding.defaultSwitch.isChecked());
        }
    }
}
