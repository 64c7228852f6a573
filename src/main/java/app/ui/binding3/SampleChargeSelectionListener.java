/*
 * Inverse binding callback for a ShippingBinding's sample charge spinner. It stores the spinner's
 * selected position on the bound quotation and notifies observers of that property. Both steps are
 * skipped when no quotation is bound.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

public class SampleChargeSelectionListener implements InverseBindingListener {
    public final ShippingBinding owner;

    public SampleChargeSelectionListener(ShippingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The position is -1 when nothing is selected, and that value is stored as is.
        int chargeablePosition = owner.sampleChargeSpinner.getSelectedItemPosition();
        boolean quotation = owner.mProfileInfo != null;
        if (quotation) {
            // The value is set first, so the notification that follows reports the new position.
            owner.mProfileInfo.setSampleChargeable(chargeablePosition);
            // A spinner position is not bound text, so property 58 is announced by hand to refresh
            // its observers.
            owner.mProfileInfo.notifyPropertyChanged(58);
        }
    }
}
