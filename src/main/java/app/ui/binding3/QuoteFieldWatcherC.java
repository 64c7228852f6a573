/*
 * Called by data binding after the user edits the view returned by getDisplayNameEdit; the text is
 * stored in companyDetails.firstName, and the edit is dropped while companyDetails is null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.Supplier;

// Writes the edited first name back into the supplier.
public class QuoteFieldWatcherC implements InverseBindingListener {
    public final ContactFormBinding mBinding;
    public QuoteFieldWatcherC(ContactFormBinding binding) {
        mBinding = binding;
    }
    @Override
    public void onChange(){

        String displayNameStr = TextViewBindingAdapter.getTextString(ContactFormBinding.getDisplayNameEdit(mBinding));
        Supplier companyDetails = mBinding.companyDetails;
        if (companyDetails != null) {

            companyDetails.firstName = displayNameStr;
        }
        
    }
}
