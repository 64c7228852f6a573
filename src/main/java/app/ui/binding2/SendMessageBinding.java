/*
 * Binds a message composer: a text field holding the query, a progress bar driven by the loading
 * flag, and a button whose click sends the current query through the MessageViewModel. Setters
 * record dirty bits under the instance lock and request a rebind. executeBindings takes and clears
 * those bits and updates the progress bar for loading and the text for the query; only on the full
 * bind does it attach the click listener and the text watcher.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.shopywise.android.R;

import app.listeners2.ItemClickListener;
import app.seller.ui.MessageViewModel;

public class SendMessageBinding extends SearchListBinding implements ItemClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    /**
     * An ItemClickListener with id 1, the id that onItemClick receives; it is created once and
     * attached on the full bind.
     */
    public final View.OnClickListener clickListener;
    public InverseBindingListener queryListener = new QueryTextListener(this);
    /**
     * Bits: 1 view model, 2 query, 4 loading, 8 full bind. invalidateAll in the constructor
     * replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1L;

    public SendMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SendMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame; slots 1 to 3 come from tagged views, and slots 4 to 6 come
        // from the ids in sViewsWithIds.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ProgressBar) bindings[3], (ImageButton) bindings[2], (LinearLayoutCompat) bindings[6], (MaterialCardView) bindings[5], (EditText) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.progress.setTag((Object) null);
        this.clearButton.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        // Tags the root view with this binding and creates the click listener for id 1.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(MessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 triggers no view update in executeBindings; the view model is read only when
            // the button is clicked.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void setQuery(String query) {
        this.query = query;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageViewModel viewModel = this.viewModel;
        String query = this.query;
        Boolean loading = this.loading;
        // Mask 12 is loading or full bind; with loading null or false the bar goes GONE (8), and
        // with true it stays VISIBLE (0).
        long loadingDirty = dirty & 12L;
        int progressVisibility = 0;
        if (loadingDirty != 0L) {
            boolean isLoading = safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (isLoading) {
                    dirty |= 32L;
                } else {
                    dirty |= 16L;
                }
            }

            if (!isLoading) {
                progressVisibility = 8;
            }
        }

        if ((12L & dirty) != 0L) {
            this.progress.setVisibility(progressVisibility);
        }

        // Runs only on a full bind, not on query or loading changes.
        if ((8L & dirty) != 0L) {
            this.clearButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.queryListener);
        }

        // Mask 10 is query or full bind, so the first bind writes the current query, possibly
        // null, into the field.
        if ((dirty & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, query);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is not checked, so any click id sends the query as it stands at click time;
        // without a view model nothing happens.
        MessageViewModel viewModel = this.viewModel;
        String query = this.query;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.sendMessage(view, query);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_rv, 4);
        sViewsWithIds.put(R.id.send_message_card_view, 5);
        sViewsWithIds.put(R.id.send_message_button_container, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; values come only through the typed setters.
        return false;
    }
}
