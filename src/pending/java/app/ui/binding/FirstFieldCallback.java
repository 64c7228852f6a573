/*
 * Each change reported to this inverse binding listener copies the text of the owner's password
 * view into the bound CustomerFormConfig's tncAccountContent. With no config bound, the change is
 * dropped.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.CustomerFormConfig;

public class FirstFieldCallback implements InverseBindingListener {
    public final SignUpBindingImpl owner;

    public FirstFieldCallback(SignUpBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The text is read before the null check, so it is fetched even when no config is bound.
        String textString = TextViewBindingAdapter.getTextString(SignUpBindingImpl.getPasswordView(this.owner));
        CustomerFormConfig customerFormConfig = this.owner.customerFormConfig;
        if (customerFormConfig != null) {
            customerFormConfig.tncAccountContent = textString;
        }
    }
}
