package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

/**
 * Copies the company name field's text into the corporate address telephone; nothing is written
 * while companyInfo or corporateAddress is null.
 */
public class ContactNameWatcher implements InverseBindingListener {
    public final CompanyProfileBinding2 owner;

    public ContactNameWatcher(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String phone = BindingAdapters.getText(CompanyProfileBinding2.getCompanyNameEdit(owner));

        boolean companyInfo = owner.companyInfo != null;
        boolean corporateAddress = false;
        if (companyInfo) {
            corporateAddress = owner.companyInfo.corporateAddress != null;
        }
        if (corporateAddress) {
            owner.companyInfo.corporateAddress.telephone = phone;
        }
    }
}
