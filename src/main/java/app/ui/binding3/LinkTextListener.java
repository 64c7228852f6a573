/*
 * Copies the URL settings form's countryInput into the bound ProfileLinks as the review URL on
 * each edit; UrlSettingsBinding attaches it to countryInput as countryListener.
 */
package app.ui.binding3;

import app.supplier.ProfileLinks;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class LinkTextListener implements InverseBindingListener {
    public final UrlSettingsBinding binding;

    public LinkTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getCountryInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            // executeBindings shows reviewUrl in countryInput, so the value round-trips. With no
            // formInfo, the edit is dropped.
            profileLinks.setReviewUrl(text);
        }
    }
}
