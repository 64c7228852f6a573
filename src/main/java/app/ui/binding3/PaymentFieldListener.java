/*
 * Inverse-binding callback that stores the owner's emailInput text as the bound CompanyInfo's
 * company tag line after each change; with no CompanyInfo bound, the text is not stored.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.CompanyInfo;

public class PaymentFieldListener implements InverseBindingListener {

    public final CompanyProfileBinding2 owner;

    public PaymentFieldListener(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String companyTagLine = TextViewBindingAdapter.getTextString(this.owner.emailInput);
        CompanyInfo companyInfo = this.owner.mCompanyInfo;
        if (companyInfo != null) {
            companyInfo.setCompanyTagLine(companyTagLine);
        }

    }
}
