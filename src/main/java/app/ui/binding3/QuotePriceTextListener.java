/*
 * Inverse binding callback for a ShippingBinding's quote price-per-quantity field. Each change
 * reads the field's text and stores it on owner.mProfileInfo through setQuotePricePerQuantity.
 * Nothing is stored while that field is null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public class QuotePriceTextListener implements InverseBindingListener {
    public final ShippingBinding owner;

    public QuotePriceTextListener(ShippingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String pricePerQuantity = TextViewBindingAdapter.getTextString(owner.quotePricePerQuantityEt);
        boolean quotation = owner.mProfileInfo != null;
        if (quotation) {
            // This throws if the field text is null, and it runs only when a quotation is bound.
            Intrinsics.checkParameterIsNotNull(pricePerQuantity, "<set-?>");
            // The text goes in as entered, without number parsing, so an empty or non-numeric
            // price is stored unchanged.
            owner.mProfileInfo.setQuotePricePerQuantity(pricePerQuantity);
        }
    }
}
