package app.ui.binding3;

import app.supplier.Address2;
import app.supplier.CompanyInfo;

/**
 * Writes the text of presenter.regionInput into companyInfo.address.region.
 */
public class TextChangeListener implements androidx.databinding.InverseBindingListener {

    public final CompanyProfileBinding2 presenter;

    public TextChangeListener(CompanyProfileBinding2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {
        String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(presenter.regionInput);
        CompanyInfo company = presenter.companyInfo;
        // Nothing is written when companyInfo or its address is null. A null text ends in an
        // exception instead of clearing region.
        if (company != null) {
            Address2 address = company.address;
            if (address != null) {
                if (value == null) {
                    kotlin.jvm.internal.Intrinsics.a("<set-?>");
                    throw null;
                }
                address.region = value;
            }
        }
    }
}
