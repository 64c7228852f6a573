/*
 * Inverse-binding callback that reads the owner's password field through
 * SupplierSignInBinding.getPasswordEditText and stores its text as the sort of the bound
 * FilterState.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.FilterState;
import kotlin.jvm.internal.Intrinsics;

public class ProfileInfoEmailListener implements InverseBindingListener {

    public final SupplierSignInBinding owner;

    public ProfileInfoEmailListener(SupplierSignInBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String phoneNumber = TextViewBindingAdapter.getTextString(SupplierSignInBinding.getPasswordEditText(this.owner));
        FilterState filterState = this.owner.paymentInfo;

        if (filterState != null) {
            // Throws if the text is null. With no FilterState bound, neither the check nor the
            // write runs.
            Intrinsics.checkParameterIsNotNull(phoneNumber, "<set-?>");
            filterState.setSort(phoneNumber);
        }

    }
}
