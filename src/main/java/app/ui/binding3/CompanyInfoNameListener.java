/*
 * Inverse-binding callback that stores the owner's countryInput text as the region of the bound
 * company's corporate address whenever that text changes.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.CompanyInfo;
import app.supplier.CorporateAddress;
import kotlin.jvm.internal.Intrinsics;

public class CompanyInfoNameListener implements InverseBindingListener {

    public final CompanyProfileBinding2 owner;

    public CompanyInfoNameListener(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String region = TextViewBindingAdapter.getTextString(this.owner.countryInput);
        CompanyInfo companyInfo = this.owner.mCompanyInfo;

        CorporateAddress corporateAddress = null;

        if (companyInfo != null) {
            corporateAddress = companyInfo.getCorporateAddress();
        }
        if (corporateAddress != null) {
            // The Kotlin intrinsic throws if the text is null, so a null string never reaches
            // setRegion. With no company or address bound, the check is not reached at all.
            Intrinsics.checkParameterIsNotNull(region, "<set-?>");
            corporateAddress.setRegion(region);
        }

    }
}
