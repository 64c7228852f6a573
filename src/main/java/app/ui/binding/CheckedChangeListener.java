/*
 * Copies the terms checkbox's state into the bound order each time the box changes. If no order is
 * bound, nothing is written.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

/** The payment step's terms checkbox: its state goes back to the order as the terms accepted. */
public class CheckedChangeListener implements InverseBindingListener {
    private final CheckoutBinding binding;

    public CheckedChangeListener(CheckoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.order != null) {
            binding.order.setTermsAccepted(binding.checkBox.isChecked());
        }
    }
}
