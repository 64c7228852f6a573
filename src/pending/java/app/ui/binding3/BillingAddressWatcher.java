package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

public class BillingAddressWatcher implements InverseBindingListener {
    public final QuoteFormBinding2 owner;

    public BillingAddressWatcher(QuoteFormBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String billingAddress = BindingAdapters.getText(owner.billingAddressInput);
        boolean quotation = owner.quotation != null;
        if (quotation) {
            // This throws if the field text is null, and it runs only when a quotation is bound.
            Intrinsics.checkParameterIsNotNull(billingAddress, "<set-?>");
            owner.quotation.billingAddress = billingAddress;
        }
    }
}
