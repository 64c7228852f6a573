package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

public class QuoteNoteWatcher implements InverseBindingListener {
    public final CompanyProfileBinding2 owner;

    public QuoteNoteWatcher(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // Copies the operational city input into operationalAddress.city; nothing is written if
        // companyInfo or operationalAddress is null.
        String city = BindingAdapters.getText(owner.operationalCityInput);

        boolean companyInfo = owner.companyInfo != null;
        boolean operationalAddress = false;
        if (companyInfo) {
            operationalAddress = owner.companyInfo.operationalAddress != null;
        }
        if (operationalAddress) {
            owner.companyInfo.operationalAddress.city = city;
        }
    }
}
