package app.ui.binding3;

import androidx.databinding.InverseBindingListener;

public class BillingCityWatcher implements InverseBindingListener {
    public final QuoteFormBinding2 owner;

    public BillingCityWatcher(QuoteFormBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The position is -1 when nothing is selected, and that value is stored as is.
        int billingCityPosition = owner.billingCitySpinner.getSelectedItemPosition();
        boolean quotation = owner.quotation != null;
        if (quotation) {
            owner.quotation.billingCityPosition = billingCityPosition;
            // A spinner position is not bound text, so property 58 is announced by hand to refresh
            // its observers.
            owner.quotation.notifyPropertyChanged(58);
        }
    }
}
