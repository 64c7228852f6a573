package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import base.binding.adapters.text.BindingAdapters;

import app.checkout.model.CustomerFormConfig;

/**
 * Inverse-binding listener for the search query. If the fragment has no form config, the edited
 * text is dropped.
 */
public class SearchTextClickListener implements InverseBindingListener {
    public final SearchFragment searchFragment;

    public SearchTextClickListener(SearchFragment value) {
        this.searchFragment = value;
    }

    // Writes the edited text back into the bound form config.
    @Override
    public void onChange() {
        String query = BindingAdapters.getTextString(SearchFragment.getQuery(this.searchFragment));
        CustomerFormConfig config = this.searchFragment.customerFormConfig;
        if (config != null) {
            config.setPrefixLabel(query);
        }
    }
}
