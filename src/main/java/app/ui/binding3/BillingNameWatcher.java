package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public class BillingNameWatcher implements InverseBindingListener {
    public final ShippingBinding owner;

    public BillingNameWatcher(ShippingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String billingName = TextViewBindingAdapter.getTextString(owner.quotePricePerQuantityEt);
        boolean quotation = owner.mProfileInfo != null;
        if (quotation) {
            // This throws if the field text is null, and it runs only when a quotation is bound.
            Intrinsics.checkParameterIsNotNull(billingName, "<set-?>");
            owner.mProfileInfo.setQuotePricePerQuantity(billingName);
        }
    }
}
