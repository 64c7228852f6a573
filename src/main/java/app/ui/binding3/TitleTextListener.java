/*
 * Copies the URL settings form's cityInput into the bound ProfileLinks as the profile requested
 * URL on each edit; UrlSettingsBinding attaches it as cityListener.
 */
package app.ui.binding3;

import app.supplier.ProfileLinks;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class TitleTextListener implements InverseBindingListener {
    public final UrlSettingsBinding binding;

    public TitleTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getCityInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            // executeBindings shows profileRequestedUrl in cityInput, so the value round-trips.
            // With no formInfo, the edit is dropped.
            profileLinks.setProfileRequestedUrl(text);
        }
    }
}
