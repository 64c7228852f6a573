package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

/**
 * Copies the company tagline field's text into the corporate address postcode; nothing is written
 * if companyInfo or corporateAddress is null.
 */
public class CustomerNameWatcher implements InverseBindingListener {
    public final CompanyProfileBinding2 owner;

    public CustomerNameWatcher(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String postCode = BindingAdapters.getText(CompanyProfileBinding2.getCompanyTaglineEdit(owner));

        boolean companyInfo = owner.companyInfo != null;
        boolean corporateAddress = false;
        if (companyInfo) {
            corporateAddress = owner.companyInfo.corporateAddress != null;
        }
        if (corporateAddress) {
            owner.companyInfo.corporateAddress.postcode = postCode;
        }
    }
}
