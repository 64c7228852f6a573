/*
 * Copies the terms checkbox's checked state into the checkout state's flag each time the box
 * changes. If no checkout state is bound yet, the safe call skips the write.
 */
package app.ui.binding

import androidx.databinding.InverseBindingListener

/** The shipping step's terms checkbox: its state goes back to the checkout state as the terms accepted. */
class BindingCallback(private val binding: CheckoutBinding2) : InverseBindingListener {
    override fun onChange() {
        binding.checkoutState?.flag = binding.gdprTermsCheck.isChecked
    }
}
