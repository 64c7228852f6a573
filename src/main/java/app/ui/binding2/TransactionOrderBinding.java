/*
 * Binds one order line of a transaction into three formatted texts. setOrderItem marks the row
 * dirty and requests a rebind. executeBindings then clears the flag under the lock and, when an
 * item is set, builds the texts from string resources: the order number, the product with its
 * quantity, and five amounts.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shopywise.android.R;

import app.model.order.OrderItem;

/** One order line paid by a transaction (item_seller_transaction_order): order, product, quantity and amounts. */
public class TransactionOrderBinding extends ViewDataBinding {

    public final AppCompatTextView orderText;
    public final AppCompatTextView productText;
    public final AppCompatTextView amountsText;
    public OrderItem orderItem;
    private long dirtyFlags = -1L;

    public TransactionOrderBinding(DataBindingComponent component, View root) {
        // Indexes 1 to 3 of the four mapped entries are the texts read below, and every entry is
        // untagged afterwards.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private TransactionOrderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        orderText = (AppCompatTextView) bindings[1];
        productText = (AppCompatTextView) bindings[2];
        amountsText = (AppCompatTextView) bindings[3];
        for (Object view : bindings) ((View) view).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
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
            // Any non-zero value triggers a full rebind, since executeBindings reads no bits.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        OrderItem item = orderItem;
        // A null item clears the flag but keeps the texts from the previous binding.
        if (item == null) return;
        orderText.setText(getRoot().getResources().getString(R.string.order_id_x, item.getIncrementId()));
        productText.setText(getRoot().getResources().getString(R.string.x_qty_y, item.getProductName(), item.getQty()));
        // The five amounts fill the transaction_order_amounts format in this order: subtotal, tax,
        // shipping, commission and total.
        amountsText.setText(getRoot().getResources().getString(R.string.transaction_order_amounts, item.getSubTotal(), item.getTotalTax(),
                item.getShipping(), item.getCommission(), item.getTotalPrice()));
    }
}
