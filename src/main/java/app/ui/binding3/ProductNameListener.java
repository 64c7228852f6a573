/*
 * Copies codeInput's text into the street field of mCompanyInfo's operational address each time
 * the text changes. The text and mCompanyInfo are both read when onChange runs, so the value goes
 * into whatever CompanyInfo the binding holds at that moment.
 */
package app.ui.binding3;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.supplier.CompanyInfo;
import androidx.databinding.InverseBindingListener;

/**
 * Copies codeInput's text into the operational address street. Does nothing when companyInfo or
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
        final String text = TextViewBindingAdapter.getTextString(fragment.codeInput);
        final CompanyInfo info = fragment.mCompanyInfo;
        // getOperationalAddress is called once for the check and again for the write, so both
        // calls must return the same object for the write to land where it was checked.
        final boolean isAddress = info != null && info.getOperationalAddress() != null;
        if (isAddress) {
            info.getOperationalAddress().setStreet(text);
        }
    }
}
