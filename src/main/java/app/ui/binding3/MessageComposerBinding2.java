/*
 * Binds a message-composing layout: a progress bar driven by a loading flag, a message field
 * two-way bound to a query string, and a send button that hands the query to a presenter. Each
 * setter stores its value, ORs in a dirty bit, notifies its id and requests a rebind.
 * executeBindings takes and clears the bits under the lock and applies only the steps whose bits
 * are set. Typing in the field runs the text listener, which calls setQuery, so the stored query
 * follows the field. A click reads the presenter and the query at click time and calls
 * sendMessage.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.quote.ui.CustomerMessagePresenter;

public class MessageComposerBinding2 extends MessageComposerBaseBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View.OnClickListener clickListener;
    /**
     * Installed as the field's text watcher in executeBindings; it pushes the field's text back
     * through setQuery.
     */
    public InverseBindingListener textListener = new SupplierMessageTextListener(this);
    /**
     * Bits: 1 loading, 2 presenter, 4 query, 8 invalidate all. Bits 16 and 32 appear only on the
     * local copy during binding.
     */
    public long dirtyFlags;
    public final FrameLayout root;

    public MessageComposerBinding2(DataBindingComponent bindingComponent, View view) {
        // Seven view slots: 0 root, 1 message field, 2 send button and 3 progress bar, with 4 to 6
        // coming from VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private MessageComposerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[4], (ProgressBar) bindings[3], (ImageButton) bindings[2], (LinearLayout) bindings[6], (CardView) bindings[5], (EditText) bindings[1]);
        this.dirtyFlags = -1L;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.sendButton.setTag(null);
        this.messageInput.setTag(null);
        // Created once here and attached to the send button in executeBindings whenever bit 8 is
        // set.
        this.clickListener = OnClickListenerFactory.create(view, R.id.dataBinding, this, this, 1);
        this.invalidateAll();
    }

    @Override
    public void setMessage(CustomerMessagePresenter message) {
        this.presenter = message;
        synchronized(this) {
            // executeBindings never reads the presenter, because onClick fetches it on each click.
            // This bit therefore triggers no view update.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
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
            // Bit 8 alone makes every step run: it is in the loading mask 9, the query mask 12 and
            // the listener check.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is never a field
        // change to handle.
        return false;
    }

    public void setQuery(String query) {
        this.query = query;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        CustomerMessagePresenter presenter = null;
        String query = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean loading = this.loading;
        presenter = this.presenter;
        query = this.query;
        int progressBarVisibility = 0;
        // Mask 9 is the loading bit 1 plus the invalidate bit 8. Example: loading true keeps
        // visibility 0 and the bar shows, while false or null gives 8 and hides it.
        long loadingDirty = dirtyFlags & 9L;
        if (loadingDirty != 0L) {
            boolean loadingUnboxed = false;
            loadingUnboxed = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (loadingUnboxed) {
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 16L;
                }
            }

            if (!loadingUnboxed) {
                progressBarVisibility = 8;
            }
        }

        long queryDirty = dirtyFlags & 12L;
        if ((dirtyFlags & 9L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Runs only on full rebinds, not on each variable change, so the listener and the
            // watcher are not reattached on every keystroke.
            this.sendButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textListener);
        }

        if (queryDirty != 0L) {
            // The query is fed back from the field through setQuery. The adapter's setText returns
            // without changes when the text already matches, so the round trip from typing ends
            // there.
            TextViewBindingAdapter.setText(this.messageInput, query);
        }

    }

    @Override
    public final void onClick(int position, View view) {
        CustomerMessagePresenter presenter = this.presenter;
        String query = this.query;
        // With no presenter bound the click is ignored. The query passed along is null if it was
        // never set.
        if (presenter != null) {
            presenter.sendMessage(view, query);
        }

    }

    static {
        sIncludes = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.msg_rv, 4);
        VIEWS_WITH_IDS.put(ViewIds.send_message_card_view, 5);
        VIEWS_WITH_IDS.put(ViewIds.send_message_button_container, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 42 maps to the query, 1 to the presenter and 18 to loading. Unknown ids return false,
        // and a value of the wrong type throws a ClassCastException.
        if (variableId == 42) setQuery((String) variable);
        else if (variableId == 1) setMessage((CustomerMessagePresenter) variable);
        else if (variableId == 18) setLoading((Boolean) variable);
        else return false;
        return true;
    }
}
