package app.ui.binding3;

import app.supplier.Address2;
import app.supplier.CompanyInfo;

/**
 * Writes the text of presenter.tagInput into companyInfo.operationalAddress.region.
 */
public class TextChangeListener implements androidx.databinding.InverseBindingListener {

    public final CompanyProfileBinding2 presenter;

    public TextChangeListener(CompanyProfileBinding2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChange() {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(presenter.tagInput);
        CompanyInfo company = presenter.mCompanyInfo;
        // Nothing is written when companyInfo or its operationalAddress is null. A null text ends in an
        // exception instead of clearing region.
        if (company != null) {
            Address2 address = company.getOperationalAddress();
            if (address != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
                address.setRegion(value);
            }
        }
    }
}
