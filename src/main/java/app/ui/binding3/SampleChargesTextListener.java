/*
 * Inverse binding callback for a ShippingBinding's sample charges-per-unit field. Each change
 * reads the text and stores it on the bound quotation through setSampleChargesPerUnit. Nothing
 * happens while owner.mProfileInfo is null.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public class SampleChargesTextListener implements InverseBindingListener {
    public final ShippingBinding owner;

    public SampleChargesTextListener(ShippingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String chargesPerUnit = TextViewBindingAdapter.getTextString(owner.sampleChargesPerUnitEt);
        boolean quotation = owner.mProfileInfo != null;
        if (quotation) {
            // This throws if the field text is null, and it is reached only when a quotation is
            // bound.
            Intrinsics.checkParameterIsNotNull(chargesPerUnit, "<set-?>");
            // Stored as raw text, so an empty string passes the check and replaces the previous
            // charge.
            owner.mProfileInfo.setSampleChargesPerUnit(chargesPerUnit);
        }
    }
}
