package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.QuotationData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the quantity input into profileInfo.quantity on each change. Skipped while no
 * QuotationData is bound.
 */
public class ProfileInfoLastNameListener implements InverseBindingListener {

    public final QuoteFormBinding2 owner;

    public ProfileInfoLastNameListener(QuoteFormBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String lastName = TextViewBindingAdapter.getTextString(this.owner.quantityInput);
        QuotationData profileInfo = this.owner.profileInfo;
        if (profileInfo != null) {
            // Kotlin null check named after the setter parameter. A null text throws here.
            Intrinsics.checkParameterIsNotNull(lastName, "<set-?>");
            profileInfo.quantity = lastName;
        }
    }
}
