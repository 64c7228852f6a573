/*
 * Binds a container with a divider view to a Placeholder presenter. invalidateAll() sets dirty bit
 * 2, and the pass that follows attaches the click listener to the divider; no setter in this class
 * sets a bit. Clicks arrive at onItemClick, which reads the presenter at that moment.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.listeners2.ItemClickListener.ItemClickCallback;
import app.seller.ui.Placeholder;
import app.util.OnClickListenerFactory;

public class EmptyStateBinding extends EmptyBinding implements ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map and no included layouts, mapBindings fills the two-element array with the
     * root at index 0 and the divider at index 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The value -1 keeps hasPendingBindings() true until invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1;

    public final LinearLayoutCompat container;
    public final View divider;
    public final View.OnClickListener clickListener;

    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag((Object) null);
        this.divider = (View) bindings[1];

        this.divider.setTag((Object) null);
        // Passes this object as the callback with callback id 1; onItemClick ignores the id.
        this.clickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this::onItemClick, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Placeholder placeholder = this.presenter;

        // Bit 2 is set only by invalidateAll(), so the listener is attached on the first pass and
        // again only after another invalidateAll().
        if ((flags & 2) != 0) {
            this.divider.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        Placeholder placeholder = this.presenter;
        // Without a presenter the click does nothing.
        boolean presenterPresent = placeholder != null;
        if (presenterPresent) {
            throw null;
        }
    }
}
