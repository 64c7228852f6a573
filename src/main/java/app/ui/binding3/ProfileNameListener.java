package app.ui.binding3;

import app.supplier.CompanyOverview;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Copies editText text into companyOverview.taxvat. With no companyOverview bound the edit is
 * dropped, and a null text is stored as is.
 */
public class ProfileNameListener implements InverseBindingListener {
    public final CompanyProfileBinding binding;

    public ProfileNameListener(CompanyProfileBinding companyProfileBinding) {
        this.binding = companyProfileBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(CompanyProfileBinding.getEditText(this.binding));
        CompanyOverview companyOverview = this.binding.addressModel;
        if (companyOverview != null) {
            companyOverview.setTaxvat(text);
        }
    }
}
