/*
 * Copies the reason input's current text back into the bound order's reason field each time that
 * input reports a change.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.OrderDetails2;

public class SecondFieldWatcher implements InverseBindingListener {

    public final OrderDetailsBinding viewModel;

    public SecondFieldWatcher(OrderDetailsBinding viewModel) {

        this.viewModel = viewModel;
    }

    @Override

    public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OrderDetailsBinding.getReasonInput(viewModel));
        OrderDetails2 data = this.viewModel.order;
        // A null order means none is bound yet, so the edit is dropped; a null text makes
        // checkNotNullParameter throw.
        if ((data != null ? 1 : 0) != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<set-?>");
                data.reason = text;
        }
    }

}
