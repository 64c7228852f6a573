/*
 * Inverse-binding listener: when the view returned by CompanyProfileBinding2.getCompanyNameEdit
 * changes, its text is stored as the telephone of the company's corporate address.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactNameWatcher implements InverseBindingListener {
    public final CompanyProfileBinding2 owner;

    public ContactNameWatcher(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String phone = TextViewBindingAdapter.getTextString(CompanyProfileBinding2.getCompanyNameEdit(owner));

        // If the company info or its corporate address is null, nothing is written and the typed
        // text is not kept.
        boolean companyInfo = owner.mCompanyInfo != null;
        boolean corporateAddress = false;
        if (companyInfo) {
            corporateAddress = owner.mCompanyInfo.getCorporateAddress() != null;
        }
        if (corporateAddress) {
            owner.mCompanyInfo.getCorporateAddress().setTelephone(phone);
        }
    }
}
