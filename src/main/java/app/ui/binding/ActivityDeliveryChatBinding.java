/*
 * Binds the delivery chat, which has no data-driven views. The constructor maps four views, clears
 * their tags and wires the send button to onClick through a ClickListener with source id 1.
 * onClick reads the message field and hands its text to the current sender. With nothing to
 * rebind, the binding lifecycle methods are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.DeliveryChatSender;
import app.ui.generated.callback.ClickListener;

/** Binds the delivery chat (activity_delivery_chat): the messages, the message field and its send button. */
public class ActivityDeliveryChatBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final RecyclerView messagesRv;
    public final AppCompatEditText messageInput;
    public final AppCompatImageView sendButton;
    public DeliveryChatSender sender;

    public ActivityDeliveryChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, (SparseIntArray) null));
    }

    private ActivityDeliveryChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, and slots 1 to 3 are the list, the field and the button.
        for (int i = 0; i < 4; i++) ((View) bindings[i]).setTag(null);
        messagesRv = (RecyclerView) bindings[1];
        messageInput = (AppCompatEditText) bindings[2];
        sendButton = (AppCompatImageView) bindings[3];
        sendButton.setOnClickListener(new ClickListener(this, 1));
        // invalidateAll is not called here, and it would do nothing anyway.
        setRootTag(root);
    }

    public void setSender(DeliveryChatSender sender) {
        // Stored without a rebind; onClick reads it at click time, so the sender can change
        // between clicks.
        this.sender = sender;
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A click before setSender does nothing. A null Editable sends null, an empty field is
        // still sent, and the field is not cleared here.
        if (sender != null) sender.sendMessage(messageInput.getText() == null ? null : messageInput.getText().toString());
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, so executePendingBindings never has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
