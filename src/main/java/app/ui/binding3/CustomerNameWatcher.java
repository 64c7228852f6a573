/*
 * Inverse-binding listener: when the view returned by CompanyProfileBinding2.getCompanyTaglineEdit
 * changes, its text is stored as the postcode of the company's corporate address.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CustomerNameWatcher implements InverseBindingListener {
    public final CompanyProfileBinding2 owner;

    public CustomerNameWatcher(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String postCode = TextViewBindingAdapter.getTextString(CompanyProfileBinding2.getCompanyTaglineEdit(owner));

        // The write is skipped when mCompanyInfo or its corporate address is null, so edits made
        // before the model is set are lost.
        boolean companyInfo = owner.mCompanyInfo != null;
        boolean corporateAddress = false;
        if (companyInfo) {
            corporateAddress = owner.mCompanyInfo.getCorporateAddress() != null;
        }
        if (corporateAddress) {
            owner.mCompanyInfo.getCorporateAddress().setPostcode(postCode);
        }
    }
}
