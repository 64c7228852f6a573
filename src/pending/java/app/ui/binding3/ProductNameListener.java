package app.ui.binding3;

import androidx.annotation.NonNull;

import b.a.a.a.BindingAdapters;
import app.supplier.CompanyInfo;
import androidx.databinding.InverseBindingListener;

/**
 * Copies streetInput's text into the operational address street. Does nothing when companyInfo or
 * its operationalAddress is null.
 */
public class ProductNameListener implements InverseBindingListener {

    @NonNull
    public final CompanyProfileBinding2 fragment;

    public ProductNameListener(@NonNull CompanyProfileBinding2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange() {
        final String text = BindingAdapters.d(fragment.streetInput);
        final CompanyInfo info = fragment.companyInfo;
        final boolean isAddress = info != null && info.operationalAddress != null;
        if (isAddress) {
            info.operationalAddress.street = text;
        }
    }
}
