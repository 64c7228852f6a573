/*
 * Inverse binding callback for a ShippingBinding's sample availability spinner. On a selection
 * change it stores the selected position on the bound quotation and then notifies observers of
 * that property.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

public class SampleAvailabilitySelectionListener implements InverseBindingListener {
    public final ShippingBinding owner;

    public SampleAvailabilitySelectionListener(ShippingBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        int availablePosition = owner.sampleAvailabilitySpinner.getSelectedItemPosition();
        boolean quotation = owner.mProfileInfo != null;
        if (quotation) {
            // The value is set before the notification, so observers read the new position.
            owner.mProfileInfo.setSampleAvailable(availablePosition);
            // A spinner position is not bound text, so property 53 is announced by hand; -1 means
            // nothing is selected.
            owner.mProfileInfo.notifyPropertyChanged(53);
        }
    }
}
