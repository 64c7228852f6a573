/*
 * Inverse-binding listener that copies the shopLocalityEt text of its ShopProfileBinding into the
 * bound ShopSettings.companyLocality.
 */
package app.ui.binding2;

import app.model.order.ShopSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class LabelSyncListener implements InverseBindingListener {
    public final ShopProfileBinding owner;
    public LabelSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(owner.shopLocalityEt);
        ShopSettings data = owner.shopSettings;
        // While no ShopSettings is bound, the edited text is dropped.
        if (data != null) {
            data.companyLocality = newValue;
        }
    }
}
