/*
 * Inverse-binding listener: on each change of notesInput, its text is stored as the city of the
 * company's operational address.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuoteNoteWatcher implements InverseBindingListener {
    public final CompanyProfileBinding2 owner;

    public QuoteNoteWatcher(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String city = TextViewBindingAdapter.getTextString(owner.notesInput);

        // The write is skipped when mCompanyInfo or its operational address is null, so edits made
        // before that model is set are lost.
        boolean companyInfo = owner.mCompanyInfo != null;
        boolean operationalAddress = false;
        if (companyInfo) {
            operationalAddress = owner.mCompanyInfo.getOperationalAddress() != null;
        }
        if (operationalAddress) {
            owner.mCompanyInfo.getOperationalAddress().setCity(city);
        }
    }
}
