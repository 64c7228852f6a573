/*
 * Called by data binding after the user edits the view returned by getTimeFromEdit; the text is
 * stored in companyDetails.lastName, and the edit is dropped while companyDetails is null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.Supplier;

// Writes the edited last name back into the supplier.
public class QuoteFieldWatcherD implements InverseBindingListener {
    public final ContactFormBinding mBinding;
    public QuoteFieldWatcherD(ContactFormBinding binding) {
        mBinding = binding;
    }
    @Override
    public void onChange(){

        String timeFromStr = TextViewBindingAdapter.getTextString(ContactFormBinding.getTimeFromEdit(mBinding));
        Supplier companyDetails = mBinding.companyDetails;
        if (companyDetails != null) {

            companyDetails.lastName = timeFromStr;
        }
        
    }
}
