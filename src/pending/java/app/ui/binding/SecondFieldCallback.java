package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.checkout.CustomerFormDetails;

/**
 * Inverse binding that copies text typed into the view returned by getBirthdateView into
 * tncAccountTitle. It does nothing while customerFormDetails is null.
 */
public class SecondFieldCallback implements InverseBindingListener {
    public final CustomerInfoBinding owner;

    public SecondFieldCallback(CustomerInfoBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(CustomerInfoBinding.getBirthdateView(this.owner));
        CustomerFormDetails customerFormDetails = this.owner.customerFormDetails;
        if (customerFormDetails != null) {
            customerFormDetails.tncAccountTitle = textString;
        }
    }
}
