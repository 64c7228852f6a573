/*
 * Two-way binding callback for ShopProfileBinding. Each text change in taxVatNumberEt is written
 * into shopSettings.taxvat; while shopSettings is null, the edit is read and then dropped without
 * being stored.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

public class GroupTextListener implements InverseBindingListener {

    public final ShopProfileBinding owner;

    public GroupTextListener(ShopProfileBinding owner) {this.owner = owner;}

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(this.owner.taxVatNumberEt);
        ShopSettings settings = this.owner.shopSettings;
        boolean settingsJavaLangObjectNull = false;

        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            settings.taxvat = callbackArg_0;
        }
    }
}
