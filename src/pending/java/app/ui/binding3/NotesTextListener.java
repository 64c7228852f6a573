package app.ui.binding3;

import app.model2.ProfileData;
import b.a.a.a.BindingAdapters;
import c.k.BindingCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies notesInput into form.notes. With no form bound the edit is dropped.
 */
public class NotesTextListener implements BindingCallback {
    public final RequestForQuoteBinding binding;

    public NotesTextListener(RequestForQuoteBinding requestForQuoteBinding) {
        this.binding = requestForQuoteBinding;
    }

    @Override
    public void onChange() {
        String text = BindingAdapters.d(this.binding.notesInput);
        ProfileData profileData = this.binding.form;
        if (profileData != null) {
            if (text != null) {
                profileData.notes = text;
            } else {
                // A null text never reaches the field; this branch ends by throwing.
                Intrinsics.a("<set-?>");
                throw null;
            }
        }
    }
}
