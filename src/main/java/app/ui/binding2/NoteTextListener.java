package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

/**
 * Two-way listener for the account number input. It writes the field text into settings.accountNo and
 * does nothing while shopSettings is null.
 */
public class NoteTextListener implements InverseBindingListener {

    public final ShopProfileBinding owner;

    public NoteTextListener(ShopProfileBinding owner) {this.owner = owner;}

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(this.owner.accountNoEt);
        ShopSettings settings = this.owner.shopSettings;
        boolean settingsJavaLangObjectNull = false;

        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            settings.accountNo = callbackArg_0;
        }
    }
}
