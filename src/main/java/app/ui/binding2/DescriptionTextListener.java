package app.ui.binding2;

import app.model.order.FieldState;

import b.a.a.a.c_2;

import c.k.g_2;

/** Writes the edited text back into the bound field state's hint. */
public class DescriptionTextListener implements g_2 {
    public final FormFieldBinding host;

    public DescriptionTextListener(FormFieldBinding host) {
        this.host = host;
    }

    /**
     * Copies the email edit's text into fieldState.hint. Nothing is stored while no field state is
     * bound.
     */
    @Override
    public void a() {
        String text = c_2.d(host.getEmailEdit());
        FieldState fieldState = host.fieldState;
        if (fieldState != null) {
            fieldState.hint = text;
        }
    }
}
