package app.ui.binding2;

import app.model.order.RefundOrder;
import b.a.a.a.c_2;
import c.k.g_2;
import i.b.b.d_2;

/**
 * Copies the shipping refund input into owner.data.shippingRefundTotal. It does nothing while no
 * RefundOrder is bound.
 */
public class TitleSyncListener implements g_2 {
    public final ActivityCreateCreditMemoBinding owner;
    public TitleSyncListener(ActivityCreateCreditMemoBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = c_2.d(ActivityCreateCreditMemoBinding.getShippingRefundInput(owner));
        RefundOrder data = owner.data;
        if (data != null) {
            // A null value never reaches shippingRefundTotal, because this branch always ends by
            // throwing.
            if (newValue == null) {
                d_2.a("<set-?>");
                throw null;
            }

            data.shippingRefundTotal = newValue;
        }
    }
}
