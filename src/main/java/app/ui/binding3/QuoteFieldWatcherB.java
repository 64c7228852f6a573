/*
 * Called after the user edits the view returned by getFromDateInput; its text goes to the
 * binding's setQuoteId, so it lands in the quote id variable and not in a model object.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Pushes the unit label typed by the user back into the binding variable.
public class QuoteFieldWatcherB implements InverseBindingListener {
    public final QuoteFilterBindingImpl mBinding;
    public QuoteFieldWatcherB(QuoteFilterBindingImpl binding) {
        mBinding = binding;
    }
    @Override
    public void onChange(){

        String unitLabelInputInputtingStr = TextViewBindingAdapter.getTextString(mBinding.getFromDateInput());
        QuoteFilterBindingImpl binding = mBinding;
        if (binding != null) {
            binding.setQuoteId(unitLabelInputInputtingStr);
        }
        
    }
}
