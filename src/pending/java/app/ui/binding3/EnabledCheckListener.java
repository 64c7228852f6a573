package app.ui.binding3;

import app.supplier.CompanyOverview;
import c.k.BindingCallback;

/**
 * Copies the sixth switch's checked state into companyOverview.facebookActive. With no
 * companyOverview bound it is dropped.
 */
public class EnabledCheckListener implements BindingCallback {
    public final CompanyProfileBinding binding;

    public EnabledCheckListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        boolean isChecked = CompanyProfileBinding.getSixthSwitch(this.binding).isChecked();
        CompanyOverview companyOverview = this.binding.companyOverview;
        if (companyOverview != null) {
            companyOverview.facebookActive = isChecked;
        }
    }
}
