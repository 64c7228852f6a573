/*
 * Copies the checked state of the company profile's sixth switch, reached through
 * CompanyProfileBinding.getSixthSwitch, into the Facebook-active flag of the bound
 * CompanyOverview.
 */
package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.InverseBindingListener;

public class EnabledCheckListener implements InverseBindingListener {
    public final CompanyProfileBinding binding;

    public EnabledCheckListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        // The switch is read even with no addressModel bound. The flag is set only when one is, so
        // a toggle made with none bound is lost.
        boolean isChecked = CompanyProfileBinding.getSixthSwitch(this.binding).isChecked();
        CompanyOverview companyOverview = this.binding.addressModel;
        if (companyOverview != null) {
            companyOverview.setFacebookActive(isChecked);
        }
    }
}
