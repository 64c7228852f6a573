/*
 * Binds one refund row from an OrderSummary and sends row clicks to a handler. setRefund marks bit
 * 1 dirty and requests a rebind; executeBindings clears the flags under the lock and writes the
 * five texts. The handler is read only when the row is clicked, so setting it changes no view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shopywise.android.R;

import app.model.order.OrderSummary;
import app.seller.ui.RefundItemHandler;

/** A row of an order's refunds: the credit memo's number, date, buyer, status and amount; a click opens the memo. */
public class RefundItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView amountText;
    private OrderSummary refund;
    private RefundItemHandler handler;
    private long dirtyFlags = -1L;

    public RefundItemBinding(DataBindingComponent component, View root) {
        // Indexes 1 to 5 of the six mapped entries are the text views read below, and all six
        // entries are untagged afterwards.
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private RefundItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        titleText = (AppCompatTextView) bindings[1];
        dateText = (AppCompatTextView) bindings[2];
        nameText = (AppCompatTextView) bindings[3];
        statusText = (AppCompatTextView) bindings[4];
        amountText = (AppCompatTextView) bindings[5];
        for (Object view : bindings) ((View) view).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The lambda reads both fields at click time. A click before setRefund or setHandler does
        // nothing, and a later setter takes effect without a new listener.
        root.setOnClickListener(view -> {
            if (handler != null && refund != null) handler.viewCreditMemo(refund);
        });
        invalidateAll();
    }

    public void setRefund(OrderSummary refund) {
        this.refund = refund;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * No rebind is requested because no view shows the handler.
     */
    public void setHandler(RefundItemHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, since executeBindings ignores which bits are set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        OrderSummary row = refund;
        // A null refund clears the flags but leaves the row's previous texts in place.
        if (row == null) return;
        // The increment id fills the credit_memo_x format string; the other four values are set as
        // given.
        titleText.setText(getRoot().getResources().getString(R.string.credit_memo_x, row.getIncrementId()));
        dateText.setText(row.getCreatedAt());
        nameText.setText(row.getBillToName());
        statusText.setText(row.getStatus());
        amountText.setText(row.getAmount());
    }
}
