package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

public class BillingStateWatcher implements InverseBindingListener {
    public final QuoteFormBinding2 owner;

    public BillingStateWatcher(QuoteFormBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String billingState = BindingAdapters.getText(owner.billingStateInput);
        boolean quotation = owner.quotation != null;
        if (quotation) {
            // This throws if the field text is null, and it is reached only when a quotation is
            // bound.
            Intrinsics.checkParameterIsNotNull(billingState, "<set-?>");
            owner.quotation.billingState = billingState;
        }
    }
}
