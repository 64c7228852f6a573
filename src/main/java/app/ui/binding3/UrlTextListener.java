package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Copies zipInput into companyOverview.metaDescription. With no companyOverview bound
 * the edit is dropped, and a null text is stored.
 */
public class UrlTextListener implements InverseBindingListener {
    public final CompanyProfileBinding binding;

    public UrlTextListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.zipInput);
        CompanyOverview companyOverview = this.binding.addressModel;
        if (companyOverview != null) {
            companyOverview.setMetaDescription(text);
        }
    }
}
