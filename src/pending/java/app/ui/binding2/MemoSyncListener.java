package app.ui.binding2;

import app.model.order.ShopSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Copies returnPolicyInput into owner.data.returnPolicy. It does nothing while no ShopSettings is
 * bound.
 */
public class MemoSyncListener implements InverseBindingListener {
    public final ShopProfileBinding owner;
    public MemoSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = TextViewBindingAdapter.getTextString(owner.returnPolicyInput);
        ShopSettings data = owner.data;
        if (data != null) {
            data.returnPolicy = newValue;
        }
    }
}
