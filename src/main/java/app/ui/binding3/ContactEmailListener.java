package app.ui.binding3;

import androidx.annotation.NonNull;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.RequestDetails;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies nameInput's text into formData.notes. Nothing happens without formData. A null text with
 * formData present ends in an exception before the write.
 */
public class ContactEmailListener implements InverseBindingListener {

    @NonNull
    public final ProductFormBinding fragment;

    public ContactEmailListener(@NonNull ProductFormBinding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(fragment.nameInput);
        final RequestDetails p_data = fragment.getFormData();
        if (p_data != null) {
            // the model's property does not accept null
            Intrinsics.checkNotNullParameter(text, "<set-?>");
            p_data.setNotes(text);
        }
    }
}
