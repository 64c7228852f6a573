package app.ui.binding3;

import androidx.annotation.NonNull;

import b.a.a.a.BindingAdapters;
import app.supplier.CompanyInfo;
import androidx.databinding.InverseBindingListener;

/**
 * Copies telephoneInput's text into the operational address telephone. Does nothing when
 * companyInfo or its operationalAddress is null.
 */
public class ProductPriceListener implements InverseBindingListener {

    @NonNull
    public final CompanyProfileBinding2 fragment;

    public ProductPriceListener(@NonNull CompanyProfileBinding2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange() {
        final String text = BindingAdapters.d(fragment.telephoneInput);
        final CompanyInfo info = fragment.companyInfo;
        final boolean isAddress = info != null && info.operationalAddress != null;
        if (isAddress) {
            info.operationalAddress.telephone = text;
        }
    }
}
