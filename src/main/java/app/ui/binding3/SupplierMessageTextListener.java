/*
 * Inverse-binding callback that sends the message field's text back into the owning binding
 * through setQuery, which marks the query dirty so the next rebind and the next send use that
 * text.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SupplierMessageTextListener implements InverseBindingListener {

    public final MessageComposerBinding2 owner;

    public SupplierMessageTextListener(MessageComposerBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String messageText = TextViewBindingAdapter.getTextString(this.owner.messageInput);
        MessageComposerBinding2 owner = this.owner;
        String query = owner.query;
        if (owner != null) {
            owner.setQuery(messageText);
        }
    }
}
