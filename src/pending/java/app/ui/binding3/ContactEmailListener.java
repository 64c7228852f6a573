package app.ui.binding3;

import androidx.annotation.NonNull;

import b.a.a.a.BindingAdapters;
import app.model2.RequestDetails;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies emailInput's text into formData.notes. Nothing happens without formData. A null text with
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
        final String text = BindingAdapters.d(fragment.emailInput);
        final RequestDetails p_data = fragment.formData;
        if (p_data != null) {
            // the model's property does not accept null
            if (text == null) {
                Intrinsics.a("<set-?>");
                throw null;
            }
            p_data.notes = text;
        }
    }
}
