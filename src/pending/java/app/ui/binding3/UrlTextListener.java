package app.ui.binding3;

import app.supplier.CompanyOverview;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies metaDescriptionInput into companyOverview.metaDescription. With no companyOverview bound
 * the edit is dropped, and a null text is stored.
 */
public class UrlTextListener implements BindingCallback {
    public final CompanyProfileBinding binding;

    public UrlTextListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.metaDescriptionInput);
        CompanyOverview companyOverview = this.binding.companyOverview;
        if (companyOverview != null) {
            companyOverview.metaDescription = text;
        }
    }
}
