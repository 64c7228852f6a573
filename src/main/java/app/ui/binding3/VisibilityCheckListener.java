/*
 * Copies the checked state of the company profile's seventh switch, reached through
 * CompanyProfileBinding.getSeventhSwitch, into the Twitter-active flag of the bound
 * CompanyOverview.
 */
package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.InverseBindingListener;

public class VisibilityCheckListener implements InverseBindingListener {
    public final CompanyProfileBinding binding;

    public VisibilityCheckListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        // The switch is read every time, but the flag is set only when an addressModel is bound.
        // Otherwise the toggle is lost.
        boolean isChecked = CompanyProfileBinding.getSeventhSwitch(this.binding).isChecked();
        CompanyOverview companyOverview = this.binding.addressModel;
        if (companyOverview != null) {
            companyOverview.setTwitterActive(isChecked);
        }
    }
}
