package app.ui.binding3;

import app.model2.QuotationData;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies shippingAddressInput into quotation.shippingAddress. With no quotation bound the edit is
 * dropped.
 */
public class ShippingAddressListener implements BindingCallback {
    public final QuoteFormBinding2 binding;

    public ShippingAddressListener(QuoteFormBinding2 quoteFormBinding2) {
        this.binding = quoteFormBinding2;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.shippingAddressInput);
        QuotationData quotationData = this.binding.quotation;
        if (quotationData != null) {
            if (text != null) {
                quotationData.shippingAddress = text;
            } else {
                // A null text never reaches the field; this branch ends by throwing.
                Intrinsics.a("<set-?>");
                throw null;
            }
        }
    }
}
