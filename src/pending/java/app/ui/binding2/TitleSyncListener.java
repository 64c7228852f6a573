package app.ui.binding2;

import app.model.order.RefundOrder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the shipping refund input into owner.data.shippingRefundTotal. It does nothing while no
 * RefundOrder is bound.
 */
public class TitleSyncListener implements InverseBindingListener {
    public final ActivityCreateCreditMemoBinding owner;
    public TitleSyncListener(ActivityCreateCreditMemoBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void a() {
        String newValue = TextViewBindingAdapter.getTextString(ActivityCreateCreditMemoBinding.getShippingRefundInput(owner));
        RefundOrder data = owner.data;
        if (data != null) {
            // A null value never reaches shippingRefundTotal, because this branch always ends by
            // throwing.
            if (newValue == null) {
                Intrinsics.a("<set-?>");
                throw null;
            }

            data.shippingRefundTotal = newValue;
        }
    }
}
