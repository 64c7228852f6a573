/*
 * Inverse-binding listener that copies the pinterestEt text of its ShopProfileBinding into the
 * bound ShopSettings.pinterestId.
 */
package app.ui.binding2;

import app.model.order.ShopSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class NoteSyncListener implements InverseBindingListener {
    public final ShopProfileBinding owner;
    public NoteSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(owner.pinterestEt);
        ShopSettings data = owner.shopSettings;
        // While no ShopSettings is bound, the edited text is dropped.
        if (data != null) {
            data.pinterestId = newValue;
        }
    }
}
