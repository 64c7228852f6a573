/*
 * Inverse-binding listener that copies the returnPolicyEt text of its ShopProfileBinding into the
 * bound ShopSettings.returnPolicy.
 */
package app.ui.binding2;

import app.model.order.ShopSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class MemoSyncListener implements InverseBindingListener {
    public final ShopProfileBinding owner;
    public MemoSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(owner.returnPolicyEt);
        ShopSettings data = owner.shopSettings;
        // While no ShopSettings is bound, the edited text is dropped.
        if (data != null) {
            data.returnPolicy = newValue;
        }
    }
}
