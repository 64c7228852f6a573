/*
 * Base binding that keeps a seller order page's views and variables for a subclass to bind; the
 * constructor only stores the views the subclass found. The loading methods are aliases that all
 * route into setEditable. As a result, editable is the single flag behind getLoading, setLoading
 * and showLoading.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model.order.OrderDetails2;
import app.seller.ui.CancelOrderFragment;

/**
 * The items-ordered page of a seller's order (fragment_item_seller_ordered): the order, its handler, the busy flag,
 * the comment and reason fields and the items and totals lists. OrderDetailsBinding implements the setters.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    public final TextInputLayout commentLayout;
    public final AppCompatTextView reorderLabel;
    public final RecyclerView orderItemsRv;
    public final RecyclerView orderTotalsRv;
    public final TextInputLayout reasonLayout;
    /**
     * Public and writable, so callers can read the current values; assigning them directly does
     * not schedule a rebind.
     */
    public OrderDetails2 order;
    public CancelOrderFragment handler;
    public Boolean editable;

    public ProfileBindingBase(Object bindingComponent, View root, int localFieldCount, TextInputLayout commentLayout,
            AppCompatTextView reorderLabel, RecyclerView orderItemsRv, RecyclerView orderTotalsRv, TextInputLayout reasonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.commentLayout = commentLayout;
        this.reorderLabel = reorderLabel;
        this.orderItemsRv = orderItemsRv;
        this.orderTotalsRv = orderTotalsRv;
        this.reasonLayout = reasonLayout;
    }

    public abstract void setOrder(OrderDetails2 order);

    public abstract void setHandler(CancelOrderFragment handler);

    /** True while a request for the order runs: the page shows its progress bar. */
    public abstract void setEditable(Boolean editable);

    /**
     * Reads editable directly, which is null until it is assigned.
     */
    public Boolean getLoading() {
        return editable;
    }

    public void setLoading(Boolean loading) {
        setEditable(loading);
    }

    /**
     * Takes a primitive, so the value is boxed before it reaches setEditable and null is never
     * passed.
     */
    public void showLoading(boolean loading) {
        setEditable(loading);
    }
}
