package app.ui.binding3;

import app.supplier.Address2;
import app.supplier.CompanyInfo;

/**
 * Writes the text of presenter.regionInput into companyInfo.address.region.
 */
public class TextChangeListener implements c.k.g_2 {

    public final CompanyProfileBinding2 presenter;

    public TextChangeListener(CompanyProfileBinding2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {
        String value = b.a.a.a.c_2.d(presenter.regionInput);
        CompanyInfo company = presenter.companyInfo;
        // Nothing is written when companyInfo or its address is null. A null text ends in an
        // exception instead of clearing region.
        if (company != null) {
            Address2 address = company.address;
            if (address != null) {
                if (value == null) {
                    i.b.b.d_2.a("<set-?>");
                    throw null;
                }
                address.region = value;
            }
        }
    }
}
