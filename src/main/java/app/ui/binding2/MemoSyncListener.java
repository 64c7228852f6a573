package app.ui.binding2;

import app.model.order.ShopSettings;
import b.a.a.a.c_2;
import c.k.g_2;

/**
 * Copies returnPolicyInput into owner.data.returnPolicy. It does nothing while no ShopSettings is
 * bound.
 */
public class MemoSyncListener implements g_2 {
    public final ShopProfileBinding owner;
    public MemoSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = c_2.d(owner.returnPolicyInput);
        ShopSettings data = owner.data;
        if (data != null) {
            data.returnPolicy = newValue;
        }
    }
}
