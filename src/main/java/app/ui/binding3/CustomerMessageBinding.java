/*
 * Binds one row of the supplier's customer conversation list and handles its tap. setMessage
 * stores the message, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags, attaches the row's click listener on bit 2, and
 * fills the name, message, age and picture on either bit. A tap reaches onClick through the
 * listener from OnClickListenerFactory, and onClick reads the presenter and message at that
 * moment.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.Tints;
import app.model2.ChatMessageData;
import app.quote.ui.CustomerMessageNavigator;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * One row of the supplier's customer conversations (item_customer_message_list): the customer's name, picture,
 * last message and its age; a tap opens the conversation through the presenter.
 */
public class CustomerMessageBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final View rootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView messageText;
    public final TextView timeText;
    /**
     * Built once in the constructor with this binding as its handler and source id 1, so the same
     * listener serves every rebind.
     */
    private final View.OnClickListener rowClickCallback;

    public ChatMessageData message;
    public CustomerMessageNavigator presenter;
    /**
     * Every bit is set at first; invalidateAll then sets it to 2, so the first pass attaches the
     * click listener and fills the texts.
     */
    private long dirtyFlags = -1L;

    public CustomerMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CustomerMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.avatarImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.messageText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        // Runs after the fields are read from the array, and every slot must be a view.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        // Must be created before invalidateAll requests the first pass, since that pass attaches
        // this listener to the row.
        rowClickCallback = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    public void setMessage(ChatMessageData message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public void setPresenter(CustomerMessageNavigator presenter) {
        // Sets no dirty bit and requests no rebind: onClick reads the presenter at tap time, so a
        // new one takes effect on the next tap without touching any view.
        this.presenter = presenter;
        notifyPropertyChanged(1);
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
        // Id 2 routes to setMessage and id 1 to setPresenter; other ids return false.
        if (variableId == 2) setMessage((ChatMessageData) variable);
        else if (variableId == 1) setPresenter((CustomerMessageNavigator) variable);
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
        // Read once into a local, so all four views get the same message.
        ChatMessageData data = this.message;
        // Only bit 2 attaches the listener. After setMessage alone, dirty is 1 and 1 & 2 = 0, so
        // the listener already set stays in place.
        if ((dirty & 2L) != 0L) rootLayout.setOnClickListener(rowClickCallback);
        if ((dirty & 3L) != 0L) {
            // With a null message every text is set to null and the picture gets a null source.
            TextViewBindingAdapter.setText(nameText, data == null ? null : data.getFirstName());
            TextViewBindingAdapter.setText(messageText, data == null ? null : data.getMessage());
            TextViewBindingAdapter.setText(timeText, data == null ? null : data.getTimeAgo());
            Tints.BindingAdapters.loadImage(avatarImage, data == null ? null : data.getImage(), null);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // sourceId is ignored, since the row has one click target. With no presenter a tap does
        // nothing; otherwise the current message is passed, and it may be null.
        if (presenter != null) presenter.openCustomerMessage(message);
    }
}
