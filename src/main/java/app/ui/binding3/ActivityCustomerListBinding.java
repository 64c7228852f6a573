/*
 * Binds the customer list screen and drives its progress bar from one Boolean. setIsLoading stores
 * the value, sets dirty bit 1 and asks for a rebind, and invalidateAll sets bit 2. executeBindings
 * takes the flags and clears them under the lock, then sets the bar's visibility if either bit was
 * set. The list and the empty text are only exposed as fields and get no binding here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CustomerListResponse;

/**
 * The supplier's customer list (activity_customer_list): the list, its empty text and the progress bar, which
 * follows isLoading; customerListResponse holds the customers loaded so far and their total.
 */
public class ActivityCustomerListBinding extends ViewDataBinding {
    public final RecyclerView customerListRv;
    public final TextView emptyView;
    public final ProgressBar progressBar;

    private Boolean isLoading;
    public CustomerListResponse customerListResponse;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 2, so the
     * first pass still updates the bar.
     */
    private long dirtyFlags = -1L;

    public ActivityCustomerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityCustomerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every one of the four slots, root included, must be a view or the cast fails; their
        // binding tags are cleared before setRootTag tags the root for this binding.
        for (Object view : bindings) ((View) view).setTag(null);
        this.customerListRv = (RecyclerView) bindings[1];
        this.emptyView = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public Boolean getIsLoading() {
        return isLoading;
    }

    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        // The flags are changed under the same monitor that executeBindings uses to read and clear
        // them, so a set bit is never lost between the two.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18, the id setIsLoading announces, is accepted; any other id returns
        // false to tell the caller nothing was bound.
        if (variableId != 18) return false;
        setIsLoading((Boolean) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 3 covers both the isLoading bit and the full-refresh bit. A null isLoading unboxes
        // to false, so setIsLoading(null) gives dirty 1, 1 & 3 = 1, and the bar is hidden with
        // GONE.
        if ((dirty & 3L) != 0L) progressBar.setVisibility(ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
    }
}
