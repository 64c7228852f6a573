/*
 * Binds the orders screen: the recycler view and progress bar are exposed for the screen to drive,
 * and the only bound expression shows the progress bar while loading. setLoading stores the flag,
 * marks the binding dirty and requests a rebind, and executeBindings then sets the bar's
 * visibility. Pending work is tracked with one boolean instead of flag bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.OrderList;

/**
 * The orders list screen (activity_my_orders): the list of orders loaded so far, and a progress bar shown while a
 * page loads.
 */
public class MyOrdersBinding extends ViewDataBinding {
    /**
     * True from construction, so a pass is pending before anything is set; only executeBindings
     * clears it.
     */
    private boolean dirty = true;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    public OrderList orderData;
    /**
     * Starts false, so the bar is hidden on the first pass.
     */
    public Boolean isLoading = false;

    public MyOrdersBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private MyOrdersBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setOrderData(@Nullable final OrderList orderData) {
        this.orderData = orderData;
    }

    public Boolean getLoading() {
        return isLoading;
    }

    public void setLoading(@Nullable final Boolean loading) {
        this.isLoading = loading;
        dirty = true;
        super.requestRebind();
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
        // safeUnbox turns a null flag into false, so null hides the bar just as false does; GONE
        // also frees the bar's space.
        progressBar.setVisibility(safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
    }
}
