/*
 * Copies the URL settings form's stateInput into the bound ProfileLinks as the collection URL on
 * each edit; UrlSettingsBinding attaches it to stateInput as stateListener.
 */
package app.ui.binding3;

import app.supplier.ProfileLinks;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class SubtitleTextListener implements InverseBindingListener {
    public final UrlSettingsBinding binding;

    public SubtitleTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getStateInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            // executeBindings shows collectionUrl in stateInput, so the value round-trips. With no
            // formInfo, the edit is dropped.
            profileLinks.setCollectionUrl(text);
        }
    }
}
