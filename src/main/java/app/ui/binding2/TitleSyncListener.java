package app.ui.binding2;

import app.model.order.RefundOrder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the shipping refund input into owner.itemData.shippingRefundTotal. It does nothing while no
 * RefundOrder is bound.
 */
public class TitleSyncListener implements InverseBindingListener {
    public final ActivityCreateCreditMemoBinding owner;
    public TitleSyncListener(ActivityCreateCreditMemoBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        String newValue = TextViewBindingAdapter.getTextString(ActivityCreateCreditMemoBinding.getShippingRefundInput(owner));
        RefundOrder data = owner.itemData;
        if (data != null) {
            // A null value never reaches shippingRefundTotal: the check throws.
            Intrinsics.checkNotNullParameter(newValue, "<set-?>");
            data.shippingRefundTotal = newValue;
        }
    }
}
