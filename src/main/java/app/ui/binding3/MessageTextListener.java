/*
 * Inverse binding listener that reads the message field's text on each change and hands it to the
 * binding's setMessage, which stores it, marks bit 4 and schedules a rebind.
 */
package app.ui.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class MessageTextListener
implements InverseBindingListener {

    public final MessageComposerBinding
     form;

    public MessageTextListener(MessageComposerBinding binding) {
        form = binding;
    }

    @Override
    public void onChange() {
        String message = TextViewBindingAdapter.getTextString(form.messageInput);
        MessageComposerBinding field = form;
        String bsMsg = field.message;
        if (field != null) {
            field.setMessage(message);
        }
    }
}
