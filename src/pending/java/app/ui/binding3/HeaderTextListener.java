package app.ui.binding3;

import app.supplier.CompanyOverview;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies pinterestInput into companyOverview.pinterestId. With no companyOverview bound the edit
 * is dropped, and a null text is stored.
 */
public class HeaderTextListener implements BindingCallback {
    public final CompanyProfileBinding binding;

    public HeaderTextListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.pinterestInput);
        CompanyOverview companyOverview = this.binding.companyOverview;
        if (companyOverview != null) {
            companyOverview.pinterestId = text;
        }
    }
}
