/*
 * Copies the URL settings form's notesInput into the bound ProfileLinks as the review requested
 * URL on each edit; UrlSettingsBinding attaches it as notesListener.
 */
package app.ui.binding3;

import app.supplier.ProfileLinks;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class TagTextListener implements InverseBindingListener {
    public final UrlSettingsBinding binding;

    public TagTextListener(UrlSettingsBinding urlSettingsBinding) {
        this.binding = urlSettingsBinding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(UrlSettingsBinding.getNotesInput(this.binding));
        ProfileLinks profileLinks = this.binding.formInfo;
        if (profileLinks != null) {
            // executeBindings shows reviewRequestedUrl in notesInput, so the field round-trips.
            // With no formInfo, nothing is stored.
            profileLinks.setReviewRequestedUrl(text);
        }
    }
}
