/*
 * Binds one transaction row and routes two clicks through a single callback. Both click listeners
 * are ItemClickListener instances that call onItemClick with an id: 1 for the row and 2 for the
 * comment toggle. onItemClick picks the handler action by that id. setTransaction marks the row
 * dirty and requests a rebind. executeBindings then clears the flag under the lock and fills the
 * texts, blanking them when no transaction is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners2.ItemClickListener;
import app.model.order.Transaction;
import app.seller.ui.TransactionActions;

/**
 * One transaction row (item_seller_transaction): its number, date and amount; the comment line opens and closes
 * the comment, the row opens the transaction.
 */
public class TransactionBinding extends ViewDataBinding implements ItemClickListener.ItemClickCallback {

    public final AppCompatTextView transactionIdText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView commentToggle;
    public final AppCompatTextView commentText;
    public Transaction transaction;
    public TransactionActions handler;
    private long dirtyFlags = -1L;

    public TransactionBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private TransactionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        transactionIdText = (AppCompatTextView) bindings[1];
        dateText = (AppCompatTextView) bindings[2];
        amountText = (AppCompatTextView) bindings[3];
        commentToggle = (AppCompatTextView) bindings[4];
        commentText = (AppCompatTextView) bindings[5];
        for (Object view : bindings) ((View) view).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids given here are the positions that onItemClick receives.
        root.setOnClickListener(new ItemClickListener(this, 1));
        commentToggle.setOnClickListener(new ItemClickListener(this, 2));
        invalidateAll();
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /**
     * No rebind is requested because only clicks read the handler.
     */
    public void setHandler(TransactionActions handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Clicks are ignored until both the handler and the transaction are set.
        if (handler == null || transaction == null) return;
        if (position == 1) {
            handler.openTransactionDetails(transaction.getId());
        } else {
            handler.toggleComment(view);
        }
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
            // Any non-zero value works, because executeBindings does not test bits.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        Transaction t = transaction;
        // With a null transaction, every text is set to an empty string instead of keeping the
        // previous row's values.
        transactionIdText.setText(t == null ? "" : t.getTransactionId());
        dateText.setText(t == null ? "" : t.getDate());
        amountText.setText(t == null ? "" : t.getAmount());
        commentText.setText(t == null ? "" : t.getComment());
        // The toggle is hidden when there is no transaction or the comment is empty, so a row
        // without a comment offers nothing to open.
        commentToggle.setVisibility(t == null || t.getComment().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
