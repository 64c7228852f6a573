/*
 * Inverse-binding listener that copies the shippingPolicyEt text of its ShopProfileBinding into
 * the bound ShopSettings.shippingPolicy.
 */
package app.ui.binding2;

import app.model.order.ShopSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class TagSyncListener implements InverseBindingListener {
    public final ShopProfileBinding owner;
    public TagSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(owner.shippingPolicyEt);
        ShopSettings data = owner.shopSettings;
        // While no ShopSettings is bound, the edited text is dropped.
        if (data != null) {
            data.shippingPolicy = newValue;
        }
    }
}
