/*
 * On every change of owner.descriptionEt, stores its text in the currently bound
 * shopSettings.companyDescription. When no settings object is bound, the text is discarded.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

public class OrderNameListener implements InverseBindingListener {
    public final ShopProfileBinding owner;

    public OrderNameListener(
        final ShopProfileBinding owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(
            this.owner.descriptionEt
        );
        ShopSettings shopSettings = this.owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.companyDescription = text;
        }
    }
}
