package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

/**
 * Inverse-binding listener. On each text change it copies the bank branch field's text into
 * shopSettings.bankBranch. While shopSettings is null the edit is not stored.
 */
public class OrderNotesListener implements InverseBindingListener {
    public final ShopProfileBinding owner;

    public OrderNotesListener(
        final ShopProfileBinding owner
    ) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(
            this.owner.bankBranchEt
        );
        final ShopSettings shopSettings = this.owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.bankBranch = text;
        }
    }
}
