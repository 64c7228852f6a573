package app.ui.binding2;

import app.model.order.ShopSettings;
import b.a.a.a.c_2;
import c.k.g_2;

/**
 * Copies pinterestIdInput into owner.data.pinterestId. It does nothing while no ShopSettings is
 * bound.
 */
public class NoteSyncListener implements g_2 {
    public final ShopProfileBinding owner;
    public NoteSyncListener(ShopProfileBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = c_2.d(owner.pinterestIdInput);
        ShopSettings data = owner.data;
        if (data != null) {
            data.pinterestId = newValue;
        }
    }
}
