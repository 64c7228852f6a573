package app.ui.binding2;

import app.model.order.MediaEntry;

import b.a.a.a.c_2;

import c.k.g_2;

/** Writes the edited title text back into the bound media entry. */
public class TitleTextListener implements g_2 {
    public final QuoteFormBindingBase host;

    public TitleTextListener(QuoteFormBindingBase host) {
        this.host = host;
    }

    /**
     * Copies the title input text into media.label. While no media entry is bound, the edit is not
     * stored.
     */
    @Override
    public void a() {
        String titleLabel = c_2.d(host.titleInput);
        MediaEntry media = host.media;
        if (media != null) {
            media.label = titleLabel;
        }
    }
}
