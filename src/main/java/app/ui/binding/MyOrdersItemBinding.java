/*
 * Binds one row of the orders list: setOrder stores the order, marks the binding dirty and
 * requests a rebind, and executeBindings writes the order's number, date, status, total and
 * recipient. Two listeners, one for the whole row and one for the reorder view, forward clicks to
 * onClick with different ids, and the id picks the presenter call. The presenter is only stored,
 * because it is read at click time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.Order;
import app.ui.actions.OrderActionsPresenter;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * A row of the orders list (item_my_orders): the order's number, date, status, total and recipient; the row opens
 * the order, its "reorder" button puts its items back in the cart.
 */
public class MyOrdersItemBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    private boolean dirty = true;
    public final TextView incrementId;
    public final TextView date;
    public final TextView status;
    public final TextView orderTotal;
    public final TextView shipTo;
    public final TextView reorder;
    public Order order;
    public OrderActionsPresenter presenter;
    /**
     * openListener carries click id 1 and reorderListener id 2; onClick tells the two apart only
     * by that id.
     */
    private final View.OnClickListener openListener;
    private final View.OnClickListener reorderListener;

    public MyOrdersItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, null));
    }

    private MyOrdersItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.incrementId = (TextView) bindings[1];
        this.date = (TextView) bindings[2];
        this.status = (TextView) bindings[3];
        this.orderTotal = (TextView) bindings[4];
        this.shipTo = (TextView) bindings[5];
        this.reorder = (TextView) bindings[6];
        // Clears the tags of the six bound views, indexes 1 to 6.
        for (int i = 1; i < 7; i++) ((View) bindings[i]).setTag(null);
        this.openListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.reorderListener = new ClickListener(this, 2);
        invalidateAll();
    }

    public void setOrder(@Nullable final Order order) {
        this.order = order;
        dirty = true;
        super.requestRebind();
    }

    public void setPresenter(@Nullable final OrderActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Listeners are attached on every pass and before the null check, so the row and the
        // button still respond when no order is set.
        getRoot().setOnClickListener(openListener);
        reorder.setOnClickListener(reorderListener);
        // With a null order the texts keep their previous values.
        if (order == null) return;
        // The number gets a "#" prefix: an increment id of 1000 reads "#1000".
        TextViewBindingAdapter.setText(incrementId, "#" + order.getIncrementId());
        TextViewBindingAdapter.setText(date, order.getDate());
        TextViewBindingAdapter.setText(status, order.getStatus());
        TextViewBindingAdapter.setText(orderTotal, order.getOrderTotal());
        TextViewBindingAdapter.setText(shipTo, order.getShipTo());
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Without a presenter both clicks do nothing. Id 1, the row itself, opens the order's
        // details; any other id, here the reorder view's 2, calls reloadOrders.
        if (presenter == null) return;
        if (sourceId == 1) presenter.openOrderDetails();
        else presenter.reloadOrders();
    }
}
