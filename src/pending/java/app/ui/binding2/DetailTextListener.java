package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way listener for phoneField. The text goes back through setS so the owner's setter runs.
 */
public class DetailTextListener implements InverseBindingListener {

    public final PaymentSubscriber owner;

    public DetailTextListener(PaymentSubscriber owner) {this.owner = owner;}

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(this.owner.phoneField);
        PaymentSubscriber callback = this.owner;
        java.lang.String value = callback.mS;

        if (callback != null) {
            callback.setS(callbackArg_0);
        }
    }
}
