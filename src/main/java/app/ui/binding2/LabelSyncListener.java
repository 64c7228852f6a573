package app.ui.binding2;

import app.model.order.ShopSettings;
import b.a.a.a.c_2;
import c.k.g_2;

/**
 * Copies companyLocalityInput into owner.data.companyLocality. It does nothing while no
 * ShopSettings is bound.
 */
public class LabelSyncListener implements g_2 {
    public final ShopProfileBinding owner;
    public LabelSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = c_2.d(owner.companyLocalityInput);
        ShopSettings data = owner.data;
        if (data != null) {
            data.companyLocality = newValue;
        }
    }
}
