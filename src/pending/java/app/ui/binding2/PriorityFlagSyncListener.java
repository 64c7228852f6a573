/*
 * Inverse-binding listener that copies the comments check box state of an
 * ActivityCreateCreditMemoBinding into RefundOrder.showComments.
 */
package app.ui.binding2;

import app.model.order.RefundOrder;
import androidx.databinding.InverseBindingListener;

public class PriorityFlagSyncListener implements InverseBindingListener {
    public final ActivityCreateCreditMemoBinding owner;
    public PriorityFlagSyncListener(ActivityCreateCreditMemoBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        boolean newValue = ActivityCreateCreditMemoBinding.getCommentsCheckBox(owner).isChecked();
        RefundOrder data = owner.data;
        // Only a bound RefundOrder is written; after the write it calls a with 100.
        if (data != null) {
            data.showComments = newValue;
            data.a(100);
        }
    }
}
