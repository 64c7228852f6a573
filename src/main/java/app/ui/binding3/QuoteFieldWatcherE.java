/*
 * Called by data binding after the user edits the view returned by getTimeToEdit; the text is
 * stored in companyDetails.role, and the edit is dropped while companyDetails is null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.Supplier;

// Writes the edited role back into the supplier.
public class QuoteFieldWatcherE implements InverseBindingListener {
    public final ContactFormBinding mBinding;
    public QuoteFieldWatcherE(ContactFormBinding binding) {
        mBinding = binding;
    }
    @Override
    public void onChange(){

        String timeToStr = TextViewBindingAdapter.getTextString(ContactFormBinding.getTimeToEdit(mBinding));
        Supplier companyDetails = mBinding.companyDetails;
        if (companyDetails != null) {

            companyDetails.role = timeToStr;
        }
        
    }
}
