/*
 * Copies the comment field's text into the comment of the ReviewFormBindingImpl's FormData
 * whenever the field changes. With no FormData bound, the text is read and dropped.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.product.config.FormData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextChangeListener implements InverseBindingListener {
	public final ReviewFormBindingImpl profile;

    public TextChangeListener(ReviewFormBindingImpl profile) {
        this.profile = profile;
	}

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(ReviewFormBindingImpl.getCommentEdit(profile));
        FormData item = profile.formData;
        boolean itemNotNull = item != null;
        if (itemNotNull) {
            // The field is written directly, with no setter or notification call here.
            item.comment = text;
        }
    }

}
