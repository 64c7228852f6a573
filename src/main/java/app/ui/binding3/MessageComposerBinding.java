/*
 * Binds a message screen: a list, a progress bar, a send button and a message edit text, driven by
 * three variables (sending, presenter, message). Each setter stores its value, ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then updates only the views tied to the set
 * bits. Typed text flows back through MessageTextListener into setMessage, and a click on the send
 * button hands the clicked view and the current message to the presenter's sendMessage.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.quote.ui.SupplierMessagePresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class MessageComposerBinding extends BaseMessageBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public InverseBindingListener textWatcher;
    public final View.OnClickListener sendClickListener;

    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        // Slots 4 to 6 hold views with no binding expressions so they still reach the base class;
        // slots 0 to 3 come from the layout's bound views.
        VIEWS_WITH_IDS.put(ViewIds.msg_rv, 4);
        VIEWS_WITH_IDS.put(ViewIds.send_message_card_view, 5);
        VIEWS_WITH_IDS.put(ViewIds.send_message_button_container, 6);
    }

    public MessageComposerBinding(DataBindingComponent codes, View options) {
        this(codes, options, mapBindings(codes, options, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private MessageComposerBinding(DataBindingComponent codes, View options, Object[] bindings) {
        super(codes, options, 0,
                (RecyclerView) bindings[4],
                (ProgressBar) bindings[3],
                (ImageButton) bindings[2],
                (LinearLayout) bindings[6],
                (CardView) bindings[5],
                (EditText) bindings[1]);

        textWatcher = new MessageTextListener(this);

        // Set after the super call; invalidateAll at the end of the constructor replaces it with
        // only the full-rebind bit 8.
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.sendButton.setTag(null);
        this.messageInput.setTag(null);

        this.sendClickListener = OnClickListenerFactory.create(options, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 8 marks a full rebind; every block in executeBindings tests it, so bits
            // overwritten here are covered.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int dataChecks) {
        // The constructor passes 0 observable local fields, so no field change ever marks anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean sending = this.sending;
        SupplierMessagePresenter presenter = this.presenter;
        String message = this.message;

        // 0x1 marks a changed sending flag, 0x4 a changed message, 0x8 a full rebind
        long sendingDirty = dirty & 9L;
        // Starts at 0 (VISIBLE) and becomes 8 (GONE) when sending unboxes to false, which a null
        // also does. Example: setSending(true) gives dirty 1, sendingDirty 1 and status 0, so the
        // bar is shown.
        int status = 0;
        if (sendingDirty != 0L) {
            boolean sendingBool = ViewDataBinding.safeUnbox(sending);
            if (sendingDirty != 0L) {
                dirty |= sendingBool ? 32L : 16L;
            }
            if (!sendingBool) {
                status = 8;
            }
        }
        // Text is rewritten on a message change (4) or a full rebind (8); a presenter change (bit
        // 2) alone updates no view.
        long bindingStatus = (dirty & 12L);
        if (((dirty & 9L)) != 0L) {
            this.progressBar.setVisibility(status);
        }

        if ((dirty & 8L) != 0L) {

            // The listener and the watcher are attached once per full rebind, not on each variable
            // change.
            this.sendButton.setOnClickListener(this.sendClickListener);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textWatcher);
        }

        if (bindingStatus != 0L) {
            // The adapter skips text equal to what the field shows, so the watcher's own call to
            // setMessage does not start a write loop.
            TextViewBindingAdapter.setText(this.messageInput, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return (dirtyFlags != 0L) ? true : false;
        }
    }

    public void setMessage(String textToUse) {
        this.message = textToUse;
        synchronized (this) {
            // Bit 4 gates only the text block in executeBindings.
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SupplierMessagePresenter options) {
        this.presenter = options;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSending(Boolean sendingState) {
        this.sending = sendingState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceFlag, View triggerView) {
        SupplierMessagePresenter presenter = this.presenter;
        String message = this.message;
        if (presenter != null) {
            // Reads presenter and message at click time, so the latest text is sent; with no
            // presenter the click is ignored.
            presenter.sendMessage(triggerView, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (variableId == 42) setMessage((String) variable);
        else if (variableId == 1) setPresenter((SupplierMessagePresenter) variable);
        else if (variableId == 18) setSending((Boolean) variable);
        else return false;
        return true;
    }
}
