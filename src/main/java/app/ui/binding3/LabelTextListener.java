package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Copies stateInput into companyOverview.metaKeyword. With no companyOverview bound the edit
 * is dropped, and a null text is stored.
 */
public class LabelTextListener implements InverseBindingListener {
    public final CompanyProfileBinding binding;

    public LabelTextListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.stateInput);
        CompanyOverview companyOverview = this.binding.addressModel;
        if (companyOverview != null) {
            companyOverview.setMetaKeyword(text);
        }
    }
}
