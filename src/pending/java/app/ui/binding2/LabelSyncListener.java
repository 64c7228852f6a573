package app.ui.binding2;

import app.model.order.ShopSettings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Copies companyLocalityInput into owner.data.companyLocality. It does nothing while no
 * ShopSettings is bound.
 */
public class LabelSyncListener implements InverseBindingListener {
    public final ShopProfileBinding owner;
    public LabelSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = TextViewBindingAdapter.getTextString(owner.companyLocalityInput);
        ShopSettings data = owner.data;
        if (data != null) {
            data.companyLocality = newValue;
        }
    }
}
