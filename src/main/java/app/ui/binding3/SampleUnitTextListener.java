/*
 * Inverse binding callback for a ShippingBinding's sample unit field. Whenever its text changes,
 * the callback reads it and hands it to setSampleUnit on the bound QuotationData.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.QuotationData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the sample unit input into profileInfo.sampleUnit on each change. Skipped while no
 * QuotationData is bound.
 */
public class SampleUnitTextListener implements InverseBindingListener {

    public final ShippingBinding owner;

    public SampleUnitTextListener(ShippingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String sampleUnit = TextViewBindingAdapter.getTextString(this.owner.sampleUnitEt);
        // Read once into a local, so the null check and the write below see the same quotation
        // object.
        QuotationData profileInfo = this.owner.mProfileInfo;
        if (profileInfo != null) {
            // Kotlin null check named after the setter parameter. A null text throws here.
            Intrinsics.checkParameterIsNotNull(sampleUnit, "<set-?>");
            // The unit is kept as typed, so an empty string is stored too.
            profileInfo.setSampleUnit(sampleUnit);
        }
    }
}
