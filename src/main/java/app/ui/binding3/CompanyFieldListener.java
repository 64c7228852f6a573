/*
 * Inverse-binding callback that copies the current text of the owner's ageInput into the city of
 * the bound company's corporate address each time that text changes.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.CompanyInfo;
import app.supplier.CorporateAddress;

public class CompanyFieldListener implements InverseBindingListener {
    public final CompanyProfileBinding2 owner;


    public CompanyFieldListener(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String city = TextViewBindingAdapter.getTextString(this.owner.ageInput);
        CompanyInfo companyInfo = this.owner.mCompanyInfo;

        CorporateAddress corporateAddress = null;

        // Both lookups guard against null. With no CompanyInfo bound, or no address set on it, the
        // edit is dropped and nothing is written.
        if (companyInfo != null) {
            corporateAddress = companyInfo.getCorporateAddress();
        }
        if (corporateAddress != null) {
            corporateAddress.setCity(city);
        }

    }
}
