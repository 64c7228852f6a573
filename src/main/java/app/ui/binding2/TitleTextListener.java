/*
 * Inverse-binding callback that copies a RoleBinding's input text into the bound media entry's
 * label on every change.
 */
package app.ui.binding2;

import app.model.order.MediaEntry;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

/** Writes the edited title text back into the bound media entry. */
public class TitleTextListener implements InverseBindingListener {
    public final RoleBinding host;

    public TitleTextListener(RoleBinding host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String titleLabel = TextViewBindingAdapter.getTextString(host.input);
        MediaEntry media = host.item;
        // With no bound entry the edited title is not saved anywhere.
        if (media != null) {
            media.label = titleLabel;
        }
    }
}
