/*
 * Binds a chat message map to two text views. setMessage stores the map and marks it dirty,
 * requestRebind schedules executeBindings, and that writes the name and msg entries as text. The
 * dirty flags only decide whether a rebind is pending; executeBindings always writes both texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

/** Binds a delivery chat message (delivery_chat_message): who wrote it and what. */
public class DeliveryChatMessageBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatTextView messageText;
    public Map<?, ?> message;
    private long dirtyFlags = -1L;

    public DeliveryChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views from the layout into an array, and the private
        // constructor takes the text views from slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, (SparseIntArray) null));
    }

    private DeliveryChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears each mapped view's tag before setRootTag attaches this binding to the root.
        for (int i = 0; i < 3; i++) ((View) bindings[i]).setTag(null);
        nameText = (AppCompatTextView) bindings[1];
        messageText = (AppCompatTextView) bindings[2];
        setRootTag(root);
        // The first rebind runs with no message, so both texts start empty.
        invalidateAll();
    }

    public void setMessage(Map<?, ?> message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        Map<?, ?> shown = message;
        // A null map clears both texts. A map that lacks a key hands String.valueOf a null, which
        // shows as the text null.
        TextViewBindingAdapter.setText(nameText, shown == null ? null : String.valueOf(shown.get("name")));
        TextViewBindingAdapter.setText(messageText, shown == null ? null : String.valueOf(shown.get("msg")));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending. setMessage adds bit 1, and
            // executeBindings resets the value to 0.
            dirtyFlags = 2;
        }
        requestRebind();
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
