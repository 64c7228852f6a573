package app.ui.binding3;

import app.supplier.CompanyOverview;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies companyInput text into companyOverview.taxvat. With no companyOverview bound the edit is
 * dropped, and a null text is stored as is.
 */
public class ProfileNameListener implements BindingCallback {
    public final CompanyProfileBinding binding;

    public ProfileNameListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(CompanyProfileBinding.getCompanyInput(this.binding));
        CompanyOverview companyOverview = this.binding.companyOverview;
        if (companyOverview != null) {
            companyOverview.taxvat = text;
        }
    }
}
