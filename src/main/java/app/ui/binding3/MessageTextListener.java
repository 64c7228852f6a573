package app.ui.binding3;

import b.a.a.a.c_2;
import c.k.g_2;

/**
 * Watcher on messageInput that copies the typed text back into the binding's message. setMessage
 * then schedules a rebind.
 */
public class MessageTextListener
implements g_2 {

    public final MessageComposerBinding
     form;

    public MessageTextListener(MessageComposerBinding binding) {
        form = binding;
    }

    @Override
    public void a() {
        String message = c_2.d(form.messageInput);
        MessageComposerBinding field = form;
        String bsMsg = field.message;
        if (field != null) {
            field.setMessage(message);
        }
    }
}
