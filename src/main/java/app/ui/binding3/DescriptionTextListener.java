/*
 * Copies the URL settings form's zipInput into the bound ProfileLinks as the collection requested
 * URL on each edit; UrlSettingsBinding attaches it to zipInput as zipListener.
 */
package app.ui.binding3;

import app.supplier.ProfileLinks;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class DescriptionTextListener implements InverseBindingListener {
    public final UrlSettingsBinding binding;

    public DescriptionTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getZipInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            // The text goes on unchecked. executeBindings fills zipInput from this same property,
            // so the field round-trips.
            profileLinks.setCollectionRequestedUrl(text);
        }
    }
}
