package app.ui.binding3;

import app.supplier.CompanyOverview;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;

/**
 * Copies metaKeywordInput into companyOverview.metaKeyword. With no companyOverview bound the edit
 * is dropped, and a null text is stored.
 */
public class LabelTextListener implements BindingCallback {
    public final CompanyProfileBinding binding;

    public LabelTextListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.metaKeywordInput);
        CompanyOverview companyOverview = this.binding.companyOverview;
        if (companyOverview != null) {
            companyOverview.metaKeyword = text;
        }
    }
}
