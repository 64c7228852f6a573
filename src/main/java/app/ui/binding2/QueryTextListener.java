/*
 * Inverse-binding callback that pushes the search input's text back into a SendMessageBinding
 * through setQuery each time the text changes.
 */
package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

/** Passes the edited input text back to the binding's query variable. */
public class QueryTextListener implements InverseBindingListener {
    public final SendMessageBinding host;

    public QueryTextListener(SendMessageBinding host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(this.host.searchInput);
        SendMessageBinding binding = this.host;
        String query = binding.query;
        if (binding != null) {
            // Uses the setter rather than the query field, so whatever the binding's setter does
            // on a new query also runs.
            binding.setQuery(text);
        }
    }
}
