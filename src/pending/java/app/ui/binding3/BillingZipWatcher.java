package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

public class BillingZipWatcher implements InverseBindingListener {
    public final QuoteFormBinding2 owner;

    public BillingZipWatcher(QuoteFormBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        int billingZipPosition = owner.billingZipSpinner.getSelectedItemPosition();
        boolean quotation = owner.quotation != null;
        if (quotation) {
            owner.quotation.billingZipPosition = billingZipPosition;
            // A spinner position is not bound text, so property 53 is announced by hand; -1 means
            // nothing is selected.
            owner.quotation.notifyPropertyChanged(53);
        }
    }
}
