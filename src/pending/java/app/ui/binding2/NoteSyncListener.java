package app.ui.binding2;

import app.model.order.ShopSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Copies pinterestIdInput into owner.data.pinterestId. It does nothing while no ShopSettings is
 * bound.
 */
public class NoteSyncListener implements InverseBindingListener {
    public final ShopProfileBinding owner;
    public NoteSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = TextViewBindingAdapter.getTextString(owner.pinterestIdInput);
        ShopSettings data = owner.data;
        if (data != null) {
            data.pinterestId = newValue;
        }
    }
}
