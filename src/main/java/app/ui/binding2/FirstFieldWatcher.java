/*
 * Copies the comment input's current text back into the bound order's comment field each time that
 * input reports a change.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.OrderDetails2;

public class FirstFieldWatcher implements InverseBindingListener {

    public final OrderDetailsBinding viewModel;

    public FirstFieldWatcher(OrderDetailsBinding viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OrderDetailsBinding.getCommentInput(viewModel));
            OrderDetails2 data = this.viewModel.order;
            // A null order means no order is bound yet, so the edit is dropped instead of stored;
            // a null text makes checkNotNullParameter throw.
            if (data != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<set-?>");
                data.comment = text;
            }
    }
}
