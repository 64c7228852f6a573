/*
 * Concrete binding for a list screen. It finds a container, a RecyclerView, a progress bar and an
 * empty-state text view in the inflated layout, and keeps two inputs: a loading flag and a
 * RequestedQuotesResponse. Each setter records its input as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, then updates only the views that
 * depend on the inputs that changed. The response is also registered as an observed field, so a
 * change it reports through onFieldChange marks it dirty the same way. Bit 0x1 means info, 0x2
 * means loading, and 0x8 means refresh everything.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import app.model2.RequestGroup;
import app.model2.RequestedQuotesResponse;

import java.util.ArrayList;

public class ProductListBinding2 extends ListBinding {
    @Nullable public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The empty-state view is located by its id and placed in slot 3. Slots 0 to 2 hold the
        // container, RecyclerView and progress bar, which mapBindings finds through their binding
        // tags.
        viewIdMap.put(ViewIds.empty_view, 3);
    }
    // views
    public final ProgressBar progressBar;

    public ProductListBinding2(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the array mapBindings fills, one slot per indexed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[1]
                );
        // These views were located through their tags, so the tags are cleared once the views are
        // held in fields.
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Storing this binding on the root under the dataBinding key lets the data-binding library
        // return this instance for that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks every binding dirty, so the first executeBindings sets both the progress bar and
        // the RecyclerView.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs the flags. 0x8 alone lies in both masks
            // executeBindings tests (0xa and 0x9), so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id; callers must use setLoading and setInfo directly.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores the flag, sets bit 0x2 and schedules a rebind; the progress bar itself is changed
     * later in executeBindings. For example, setLoading(true) on a clean binding leaves
     * mDirtyFlags at 0x2, so only the progress-bar block runs.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable RequestedQuotesResponse Info) {
        // Registers the response as the observable in local field slot 0, the only slot this
        // binding was constructed with. Its change reports therefore arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; reports from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((RequestedQuotesResponse) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(RequestedQuotesResponse info, int fieldId) {
        // Only a report with field id 0 sets the info bit. Reports for other property ids return
        // false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock. A setter that runs concurrently either
        // lands before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mLoading;
        ArrayList<RequestGroup> infoRequestedQuoteList = null;
        RequestedQuotesResponse info = this.mInfo;
        int infoRequestedQuoteListSize0 = 0;
        int infoRequestedQuoteListSize0_i4_i1invisible = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // 0xa covers a loading change (0x2) or a full refresh (0x8). safeUnbox maps a null flag to
        // false, so an unset flag hides the progress bar.
        if ((dirtyFlags & 0xaL) != 0) {
            // read loading
            boolean loadingSafeUnbox = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= loadingSafeUnbox ? 0x80L : 0x40L;
            }
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = loadingSafeUnbox ? View.VISIBLE : View.GONE;
        }
        // 0x9 covers an info change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // read info.requestedQuoteList
            if (info != null) {
                infoRequestedQuoteList = info.getRequestedQuoteList();
            }
            // read info.requestedQuoteList.size()
            infoRequestedQuoteListSize0 = ((infoRequestedQuoteList != null) ? infoRequestedQuoteList.size() : 0);

            // A null response, a null list and an empty list all give size 0, which hides the
            // RecyclerView. A list of 3 groups gives size 3, which shows it.
            boolean hasRequestedQuotes = infoRequestedQuoteListSize0 > 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasRequestedQuotes ? 0x20L : 0x10L;
            }
            // read info.requestedQuoteList.size() > 0 ? View.VISIBLE : View.GONE
            infoRequestedQuoteListSize0_i4_i1invisible = hasRequestedQuotes ? View.VISIBLE : View.GONE;
        }

        // Views are touched only after all values are computed, and only for inputs whose bits
        // were set in the snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.recyclerView.setVisibility(infoRequestedQuoteListSize0_i4_i1invisible);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
