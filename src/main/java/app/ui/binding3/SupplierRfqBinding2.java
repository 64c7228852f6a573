/*
 * Binds a loading flag to the progress bar of a supplier list layout. setLoading stores the flag
 * in mLoading, sets dirty bit 1, notifies id 18 and requests a rebind. executeBindings takes and
 * clears the bits under the lock. When bit 1 or the full-rebind bit 2 is set, it shows the bar for
 * true and hides it for false or null.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;

public class SupplierRfqBinding2 extends RfqListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Bits: 1 loading, 2 invalidate all. Bits 4 and 8 are set only on the local copy in
     * executeBindings, and every access to this field is inside synchronized(this).
     */
    public long dirtyFlags;
    public final RelativeLayout loadingContainer;
    public final ProgressBar progressBar;
    public static final SparseIntArray VIEWS_WITH_IDS;

    public SupplierRfqBinding2(DataBindingComponent bindingComponent, View view) {
        // Four view slots: 0 root container and 1 progress bar, with 2 the list and 3 the empty
        // text found through VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private SupplierRfqBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.loadingContainer = (RelativeLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 18, the id setLoading notifies, is accepted; other ids return false, and a
        // non-Boolean value throws a ClassCastException.
        if (variableId == 18) setLoading((Boolean) variable);
        else return false;
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPending;
            if (this.dirtyFlags != 0L) {
                hasPending = true;
            } else {
                hasPending = false;
            }

            return hasPending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough for a full rebind because the loading step's mask 3 includes
            // it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.mLoading;
        int progressBarVisibility = 0;
        long loadingDirty = dirtyFlags & 3L;
        if (loadingDirty != 0L) {
            // Example: a null mLoading unboxes to false, so the visibility becomes 8 and the bar
            // is hidden, while true leaves it at 0 and the bar shows.
            boolean loadingUnboxed = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (loadingUnboxed) {
                    dirtyFlags = dirtyFlags | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 4L;
                }
            }

            if (!loadingUnboxed) {
                progressBarVisibility = 8;
            }
        }

        // The progress bar's visibility is updated only when the loading bit or the full-rebind
        // bit was set.
        if ((dirtyFlags & 3L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.supplier_rfq_rv, 2);
        VIEWS_WITH_IDS.put(ViewIds.empty_view, 3);
    }
}
