/*
 * Binds the buyer's supplier conversation list. mapBindings takes the root and the progress bar as
 * slots 0 and 1, and puts the search box, list and empty text found by id into slots 2 to 4.
 * setLoading sets dirty bit 1 and requests a rebind, invalidateAll sets bit 2, and executeBindings
 * takes and clears the flags, then sets the bar's visibility. setData only stores and announces
 * the response; no view is bound to it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import app.model2.MessageListResponse;

/**
 * The buyer's list of supplier conversations (activity_suppliers_message_list): the search box, the list, the
 * empty text and the progress bar, which follows loading.
 */
public class ActivitySuppliersMessageListBinding extends ViewDataBinding {
    /**
     * Each id's slot must match the cast in the constructor: an id pointed at the wrong slot makes
     * that cast fail.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.edit_text_search_view, 2);
        VIEWS_WITH_IDS.put(ViewIds.messaglist_rv, 3);
        VIEWS_WITH_IDS.put(ViewIds.empty_view, 4);
    }

    public final ProgressBar progressBar;
    public final EditText searchView;
    public final RecyclerView messaglistRv;
    public final TextView emptyView;

    public Boolean loading;
    public MessageListResponse data;
    /**
     * Every bit is set at first; the constructor's invalidateAll resets it to bit 2, so the first
     * pass still draws the bar.
     */
    private long dirtyFlags = -1L;

    public ActivitySuppliersMessageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private ActivitySuppliersMessageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        // Only the root and the bar lose their tags; the views found by id keep theirs.
        this.progressBar.setTag(null);
        this.searchView = (EditText) bindings[2];
        this.messaglistRv = (RecyclerView) bindings[3];
        this.emptyView = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    public void setData(MessageListResponse data) {
        // Announces property 2 but sets no dirty bit and requests no rebind, so a new response
        // alone never runs executeBindings.
        this.data = data;
        notifyPropertyChanged(2);
    }

    public MessageListResponse getData() {
        return data;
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
        // Id 18 routes to setLoading and id 2 to setData, and both reach return true; any other id
        // falls through to return false.
        if (variableId == 18) setLoading((Boolean) variable);
        else if (variableId == 2) setData((MessageListResponse) variable);
        else return false;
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
        // Either bit updates the bar. After setLoading(true), dirty is 1 and 1 & 3 = 1, so the bar
        // turns VISIBLE; a null loading unboxes to false and hides it.
        if ((dirty & 3L) != 0L) {
            progressBar.setVisibility(ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
    }
}
