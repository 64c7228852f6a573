/*
 * Inverse-binding callback that copies the owner's phoneInput text into the bound CompanyInfo's
 * team size on each change, and does nothing while no CompanyInfo is bound.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.supplier.CompanyInfo;

public class MessageFieldListener implements InverseBindingListener {

    public final CompanyProfileBinding2 owner;

    public MessageFieldListener(CompanyProfileBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String teamSize = TextViewBindingAdapter.getTextString(this.owner.phoneInput);
        CompanyInfo companyInfo = this.owner.mCompanyInfo;
        if (companyInfo != null) {
            companyInfo.setTeamSize(teamSize);
        }

    }
}
