/*
 * Called by data binding after the user edits the view returned by
 * ContactFormBinding.getRoleDesignationEdit. The text is read first, then stored only when both
 * companyDetails and its defaultAddress are non-null; otherwise the edit is dropped without
 * notice.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.Address;
import app.supplier.Supplier;

// Writes the edited postcode back into the supplier's default address.
public class QuoteFieldWatcherA implements InverseBindingListener {
    public final ContactFormBinding mBinding;
    public QuoteFieldWatcherA(ContactFormBinding binding) {
        mBinding = binding;
    }
    @Override
    public void onChange(){

        String postcodeStr = TextViewBindingAdapter.getTextString(ContactFormBinding.getRoleDesignationEdit(mBinding));
        Supplier companyDetails = mBinding.companyDetails;
        if (companyDetails != null) {
            Address defaultAddress = companyDetails.defaultAddress;
            if (defaultAddress != null) {
                defaultAddress.postcode = postcodeStr;
            }
        }
        
    }
}
