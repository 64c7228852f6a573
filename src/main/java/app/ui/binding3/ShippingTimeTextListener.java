/*
 * Inverse binding callback for a ShippingBinding's shipping time field. On each change it reads
 * the field's text and passes it to setShippingTimeInDays on the bound QuotationData.
 */
package app.ui.binding3;

import app.model2.QuotationData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies shippingTimeInDaysEt into the quotation's shippingTimeInDays. With no quotation bound the edit is
 * dropped.
 */
public class ShippingTimeTextListener implements InverseBindingListener {
    public final ShippingBinding binding;

    /**
     * The parameter name differs from the field, but it is the same ShippingBinding that every
     * later read goes through.
     */
    public ShippingTimeTextListener(ShippingBinding quoteFormBinding2) {
        this.binding = quoteFormBinding2;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.binding.shippingTimeInDaysEt);
        // Read once into a local, so the null check and the write see the same quotation.
        QuotationData quotationData = this.binding.mProfileInfo;
        if (quotationData != null) {
            if (text != null) {
                // The days value is passed on as a string, without parsing or range checks, so an
                // empty or non-numeric entry is stored as typed.
                quotationData.setShippingTimeInDays(text);
            } else {
                // A null text never reaches the field; this branch ends by throwing.
                Intrinsics.checkNotNullParameter(text, "<set-?>");
                throw null;
            }
        }
    }
}
