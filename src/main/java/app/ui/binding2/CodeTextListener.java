/*
 * Two-way binding callback for ShopProfileBinding. Each text change in shopTitleEt is read as a
 * String and written into shopSettings.shopTitle; edits made while shopSettings is null are
 * dropped, not kept for later.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

public class CodeTextListener implements InverseBindingListener {

    public final ShopProfileBinding owner;

    public CodeTextListener(ShopProfileBinding owner) {this.owner = owner;}

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(this.owner.shopTitleEt);
        ShopSettings settings = this.owner.shopSettings;
        boolean settingsJavaLangObjectNull = false;

        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            settings.shopTitle = callbackArg_0;
        }
    }
}
