/*
 * Binds a loading flag to a search layout's progress bar, using dirty bits to batch changes until
 * the next rebind. setLoading stores the flag, ORs in bit 2 and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates the view. Bit 1 marks a change to the
 * observed search result and bit 4 a full invalidation, while bits 8 and 16 are set only on the
 * local copy during binding. The bar shows when loading is true and is gone when it is false or
 * null.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import app.model2.MessageListResponse;

public class EmptySearchBinding extends SearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bits: 1 search result changed, 2 loading changed, 4 invalidate all. Every read and write of
     * this field is done inside synchronized(this).
     */
    public long dirtyFlags;
    public final RelativeLayout loadingContainer;
    public final ProgressBar progressBar;

    public EmptySearchBinding(DataBindingComponent bindingComponent, View view) {
        // Five view slots: 0 is the root container and 1 is the progress bar, while 2 to 4 are
        // found through VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private EmptySearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (EditText) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.loadingContainer = (RelativeLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them, because the full-rebind bit alone is in
            // the mask that the loading step checks.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the only observed field, matching the count of 1 passed to the
                // superclass.
                return this.onSearchChanged((MessageListResponse)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onSearchChanged(MessageListResponse searchInfo, int fieldId) {
        // Only fieldId 0 marks bit 1; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.loading;
        int progressBarVisibility = 0;
        long loadingDirty = dirtyFlags & 6L;
        if (loadingDirty != 0L) {
            // A null loading unboxes to false. Example: after setLoading(null) the bits are 2, 2 &
            // 6 is nonzero, the visibility becomes 8 (GONE) and the bar is hidden.
            boolean loadingUnboxed = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (loadingUnboxed) {
                    dirtyFlags = dirtyFlags | 16L;
                } else {
                    dirtyFlags = dirtyFlags | 8L;
                }
            }

            if (!loadingUnboxed) {
                progressBarVisibility = 8;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

    }

    static {
        sIncludes = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.edit_text_search_view, 2);
        VIEWS_WITH_IDS.put(ViewIds.messaglist_rv, 3);
        VIEWS_WITH_IDS.put(ViewIds.empty_view, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 18 is the one setLoading notifies, and any other id is refused with false. A
        // non-Boolean value for 18 throws a ClassCastException.
        if (variableId != 18) return false;
        setLoading((Boolean) variable);
        return true;
    }
}
