/*
 * Two-way binding callback that, when data binding reports a change in a
 * TransactionSearchBinding's referenceInput, reads that view's current text and hands it back to
 * the same binding through setAmount.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AmountWatcher implements InverseBindingListener {
    public final TransactionSearchBinding holder;

    public AmountWatcher(TransactionSearchBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {
        String string = TextViewBindingAdapter.getTextString(holder.referenceInput);
        TransactionSearchBinding binding = holder;
        String titleValue = binding.titleValue;
        if (binding != null) {
            binding.setAmount(string);
        }
    }
}
