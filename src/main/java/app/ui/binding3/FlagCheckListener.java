/*
 * Inverse binding listener that reads the checked state of the profile binding's first switch
 * whenever it changes and passes it to the bound CompanyOverview's setInstagramActive.
 */
package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.InverseBindingListener;

public class FlagCheckListener
implements InverseBindingListener {

    public final CompanyProfileBinding
     presenter;

    public FlagCheckListener(CompanyProfileBinding binding) {
        presenter = binding;
    }

    @Override
    public void onChange() {
        boolean isChecked = CompanyProfileBinding.getFirstSwitch(presenter).isChecked();
        CompanyOverview companyOverview = presenter.addressModel;
        // With no model bound, the change is ignored.
        if (companyOverview != null) {
            companyOverview.setInstagramActive(isChecked);
        }
    }
}
