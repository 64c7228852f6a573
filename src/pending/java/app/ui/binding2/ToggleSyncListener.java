/*
 * Inverse-binding listener that copies the ship refund check box state of an
 * ActivityCreateCreditMemoBinding into RefundOrder.canShipRefund.
 */
package app.ui.binding2;

import app.model.order.RefundOrder;
import androidx.databinding.InverseBindingListener;

public class ToggleSyncListener implements InverseBindingListener {
    public final ActivityCreateCreditMemoBinding owner;
    public ToggleSyncListener(ActivityCreateCreditMemoBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        boolean newValue = ActivityCreateCreditMemoBinding.getShipRefundCheckBox(owner).isChecked();
        RefundOrder data = owner.data;
        // Only a bound RefundOrder is written, and no further call follows the write.
        if (data != null) {
            data.canShipRefund = newValue;
        }
    }
}
