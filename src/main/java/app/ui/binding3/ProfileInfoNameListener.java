package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.FilterState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the text of the owner's email field into paymentInfo.query on each change. Skipped
 * while no FilterState is bound.
 */
public class ProfileInfoNameListener implements InverseBindingListener {

    public final SupplierSignInBinding owner;

    public ProfileInfoNameListener(SupplierSignInBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String email = TextViewBindingAdapter.getTextString(SupplierSignInBinding.getEmailEditText(this.owner));
        FilterState filterState = this.owner.paymentInfo;
        if (filterState != null) {
            // Kotlin null check named after the setter parameter. A null text throws here instead
            // of being stored.
            Intrinsics.checkParameterIsNotNull(email, "<set-?>");
            filterState.setQuery(email);
        }
    }
}
