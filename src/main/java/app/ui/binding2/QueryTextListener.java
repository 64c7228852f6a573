package app.ui.binding2;

import b.a.a.a.c_2;

import c.k.g_2;

/** Passes the edited input text back to the binding's query variable. */
public class QueryTextListener implements g_2 {
    public final SendMessageBinding host;

    public QueryTextListener(SendMessageBinding host) {
        this.host = host;
    }

    /**
     * The text goes through setQuery rather than a direct field assignment, so the subclass's
     * setter logic runs.
     */
    @Override
    public void a() {
        String text = c_2.d(this.host.searchInput);
        SendMessageBinding binding = this.host;
        String query = binding.query;
        if (binding != null) {
            binding.setQuery(text);
        }
    }
}
