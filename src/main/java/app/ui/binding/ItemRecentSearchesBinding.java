/*
 * Binds one recent-search row: setQuery stores the text, flags it and requests a rebind, and
 * executeBindings writes it into the row's text view. The handler is only stored, since it is read
 * when the row is tapped. The tap listener is built once and attached to the root on the first
 * pass. A tap resubmits the stored query to the handler.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.checkout.Tints;
import app.ui.actions.SearchQueryHandler;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a recent search row: its text; a tap hands the query to the handler.
 */
public class ItemRecentSearchesBinding extends RecentSearchBinding implements ClickListener.ClickHandler {
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 marks a new query, and bit 2, set by invalidateAll from the constructor on, marks a
     * full pass that also attaches the listener.
     */
    private long mDirtyFlags = -1;

    public ItemRecentSearchesBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ItemRecentSearchesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.queryText.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setQuery(String query) {
        this.mQuery = query;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setSearchQueryHandler(SearchQueryHandler handler) {
        this.mSearchQueryHandler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit rewrites the text, and a null query is passed on too rather than skipped.
        if ((dirtyFlags & 3) != 0) {
            Tints.BindingAdapters.setText(this.queryText, this.mQuery);
        }
        if ((dirtyFlags & 2) != 0) {
            this.getRoot().setOnClickListener(mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Nothing happens without a handler or with a null query.
        if (mSearchQueryHandler != null && mQuery != null) {
            mSearchQueryHandler.submitQuery(mQuery);
        }
    }
}
