package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import app.binding.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

public class BillingNameWatcher implements InverseBindingListener {
    public final QuoteFormBinding2 owner;

    public BillingNameWatcher(QuoteFormBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String billingName = BindingAdapters.getText(owner.billingNameInput);
        boolean quotation = owner.quotation != null;
        if (quotation) {
            // This throws if the field text is null, and it runs only when a quotation is bound.
            Intrinsics.checkParameterIsNotNull(billingName, "<set-?>");
            owner.quotation.billingName = billingName;
        }
    }
}
