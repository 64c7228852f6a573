/*
 * Inverse binding listener held by an ActivityCreateCreditMemoBinding: on each change it reads the
 * comment input through that binding's static accessor and stores the text on the binding's
 * current RefundOrder.
 */
package app.ui.binding2;

import app.model.order.RefundOrder;

/**
 * Copies the comment input text into itemData.comment.
 */
public class TextInputListener implements androidx.databinding.InverseBindingListener {

    public final ActivityCreateCreditMemoBinding h;

    public TextInputListener(ActivityCreateCreditMemoBinding h) {
        this.h = h;
    }

    @Override
    public void onChange() {
        String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityCreateCreditMemoBinding.getCommentInput(h));
        RefundOrder data = h.itemData;
        // With no RefundOrder bound, the text is dropped; after a write, no property change is
        // announced.
        if (data == null)
            return;

        data.comment = str;
    }
}
