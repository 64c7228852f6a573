/*
 * Inverse-binding callback that writes the owner's zipInput text into the street of the bound
 * company's corporate address on every change to that text.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.CompanyInfo;
import app.supplier.CorporateAddress;

public class CompanyFieldPhoneListener implements InverseBindingListener {
    public final CompanyProfileBinding2 owner;

    public CompanyFieldPhoneListener(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String street = TextViewBindingAdapter.getTextString(this.owner.zipInput);
        CompanyInfo companyInfo = this.owner.mCompanyInfo;

        CorporateAddress corporateAddress = null;

        // With no CompanyInfo or no corporate address, the typed text is simply not stored and no
        // error is raised.
        if (companyInfo != null) {
            corporateAddress = companyInfo.getCorporateAddress();
        }
        if (corporateAddress != null) {
            corporateAddress.setStreet(street);
        }

    }
}
