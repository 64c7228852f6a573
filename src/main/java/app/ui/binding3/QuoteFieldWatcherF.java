/*
 * Called by data binding after the user edits the view returned by getTelephoneEdit; the text is
 * stored in responseDetails.from, but only when both companyDetails and its responseDetails are
 * non-null, otherwise the edit is dropped.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.Period;
import app.supplier.Supplier;

// Writes the edited start value back into the supplier's response period.
public class QuoteFieldWatcherF implements InverseBindingListener {
    public final ContactFormBinding mBinding;
    public QuoteFieldWatcherF(ContactFormBinding binding) {
        mBinding = binding;
    }
    @Override
    public void onChange(){

        String telephoneStr = TextViewBindingAdapter.getTextString(ContactFormBinding.getTelephoneEdit(mBinding));
        Supplier companyDetails = mBinding.companyDetails;
        if (companyDetails != null) {
            Period responseDetails = companyDetails.responseDetails;
            if (responseDetails != null) {
                responseDetails.from = telephoneStr;
            }
        }
        
    }
}
