/*
 * Inverse binding listener that reads the profile binding's second switch whenever it changes and
 * passes its checked state to the bound CompanyOverview's setYoutubeActive.
 */
package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.InverseBindingListener;

public class OptionCheckListener
implements InverseBindingListener {

    public final CompanyProfileBinding
     presenter;

    public OptionCheckListener(CompanyProfileBinding binding) {
        presenter = binding;
    }

    @Override
    public void onChange() {
        boolean isChecked = CompanyProfileBinding.getSecondSwitch(presenter).isChecked();
        CompanyOverview companyOverview = presenter.addressModel;
        // With no model bound, the toggle is not recorded anywhere.
        if (companyOverview != null) {
            companyOverview.setYoutubeActive(isChecked);
        }
    }
}
