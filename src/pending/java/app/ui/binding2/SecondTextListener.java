/*
 * Inverse-binding callback that reads the adjustment field of an ActivityCreateCreditMemoBinding
 * through its static getter. It stores the string in the bound RefundOrder's adjustmentText. When
 * no order is bound, the edit is not recorded, and no rebind is requested.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.RefundOrder;

public class SecondTextListener implements InverseBindingListener {
    public final ActivityCreateCreditMemoBinding owner;

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        String concat = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityCreateCreditMemoBinding.getAdjustmentField(this.owner));
        RefundOrder refundOrder = this.owner.refundOrder;
        if (refundOrder != null) {
            refundOrder.adjustmentText = concat;
        }
    }

    public SecondTextListener(ActivityCreateCreditMemoBinding activityCreateCreditMemoBinding) {
        this.owner = activityCreateCreditMemoBinding;
    }
}
