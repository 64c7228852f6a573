package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Copies addressInput into companyOverview.pinterestId. With no companyOverview bound the edit
 * is dropped, and a null text is stored.
 */
public class HeaderTextListener implements InverseBindingListener {
    public final CompanyProfileBinding binding;

    public HeaderTextListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.addressInput);
        CompanyOverview companyOverview = this.binding.addressModel;
        if (companyOverview != null) {
            companyOverview.setPinterestId(text);
        }
    }
}
