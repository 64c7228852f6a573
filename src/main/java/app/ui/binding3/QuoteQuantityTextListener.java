/*
 * Inverse binding callback for a ShippingBinding's quantity field. When the field changes, it
 * reads the text and passes it to setQuoteQuantity on the bound QuotationData.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.QuotationData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the quantity input into profileInfo.quantity on each change. Skipped while no
 * QuotationData is bound.
 */
public class QuoteQuantityTextListener implements InverseBindingListener {

    public final ShippingBinding owner;

    public QuoteQuantityTextListener(ShippingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String quantity = TextViewBindingAdapter.getTextString(this.owner.quoteQuantityEt);
        // Read once into a local, so the null check and the write use the same object.
        QuotationData profileInfo = this.owner.mProfileInfo;
        if (profileInfo != null) {
            // Kotlin null check named after the setter parameter. A null text throws here.
            Intrinsics.checkParameterIsNotNull(quantity, "<set-?>");
            // The quantity stays a string, so an empty or non-numeric entry is stored as typed.
            profileInfo.setQuoteQuantity(quantity);
        }
    }
}
