/*
 * Inverse-binding listener that copies the adjustment check box state of an
 * ActivityCreateCreditMemoBinding into RefundOrder.hasAdjustment.
 */
package app.ui.binding2;

import app.model.order.RefundOrder;
import androidx.databinding.InverseBindingListener;

public class FlagSyncListener implements InverseBindingListener {
    public final ActivityCreateCreditMemoBinding owner;
    public FlagSyncListener(ActivityCreateCreditMemoBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        boolean newValue = ActivityCreateCreditMemoBinding.getAdjustmentCheckBox(owner).isChecked();
        RefundOrder data = owner.data;
        // Only a bound RefundOrder is written; after the write it calls a with 102.
        if (data != null) {
            data.hasAdjustment = newValue;
            data.a(102);
        }
    }
}
