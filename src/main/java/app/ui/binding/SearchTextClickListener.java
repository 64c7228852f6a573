package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.CustomerFormConfig;

/**
 * Inverse-binding listener of the sign-up sheet's name prefix. If the sheet has no form config,
 * the edited text is dropped.
 */
public class SearchTextClickListener implements InverseBindingListener {
    public final SignUpBindingImpl searchFragment;

    public SearchTextClickListener(SignUpBindingImpl value) {
        this.searchFragment = value;
    }

    // Writes the edited text back into the bound form config.
    @Override
    public void onChange() {
        String query = TextViewBindingAdapter.getTextString(this.searchFragment.getNamePrefixEdit());
        CustomerFormConfig config = this.searchFragment.user;
        if (config != null) {
            config.setPrefixLabel(query);
        }
    }
}
