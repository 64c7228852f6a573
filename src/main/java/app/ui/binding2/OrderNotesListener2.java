/*
 * Data binding calls onChange when bankNameEt's text changes. shopSettings is read from the owner
 * each time, so the write goes to whichever settings object is bound at that moment, and nothing
 * is stored while it is null.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.ShopSettings;

/**
 * Writes the bank name field's text into shopSettings.bankName.
 */
public class OrderNotesListener2 implements InverseBindingListener {
    public final ShopProfileBinding owner;

    public OrderNotesListener2(final ShopProfileBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(this.owner.bankNameEt);
        final ShopSettings shopSettings = this.owner.shopSettings;
        if (shopSettings != null) {
            shopSettings.bankName = text;
        }
    }
}
