package app.ui.binding2;

import app.model.order.FieldState;

import b.a.a.a.c_2;

import c.k.g_2;

/** Writes the edited name text back into the bound field state. */
public class NameTextListener implements g_2 {
    public final FormFieldBinding host;

    public NameTextListener(FormFieldBinding host) {
        this.host = host;
    }

    /**
     * Copies the name edit text into fieldState.text. With no field state bound, the text is not
     * stored.
     */
    @Override
    public void a() {
        String text = c_2.d(host.getNameEdit());
        FieldState fieldState = host.fieldState;
        if (fieldState != null) {
            fieldState.text = text;
        }
    }
}
