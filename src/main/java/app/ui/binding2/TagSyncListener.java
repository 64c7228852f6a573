package app.ui.binding2;

import app.model.order.ShopSettings;
import b.a.a.a.c_2;
import c.k.g_2;

/**
 * Copies shippingPolicyInput into owner.data.shippingPolicy. It does nothing while no ShopSettings
 * is bound.
 */
public class TagSyncListener implements g_2 {
    public final ShopProfileBinding owner;
    public TagSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = c_2.d(owner.shippingPolicyInput);
        ShopSettings data = owner.data;
        if (data != null) {
            data.shippingPolicy = newValue;
        }
    }
}
