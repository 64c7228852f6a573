package app.ui.binding3;

import androidx.annotation.NonNull;

import b.a.a.a.BindingAdapters;
import app.model2.RequestDetails;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies phoneInput's text into formData.description. Nothing happens without formData. A null
 * text with formData present ends in an exception before the write.
 */
public class ContactPhoneListener implements InverseBindingListener {

    @NonNull
    public final ProductFormBinding fragment;

    public ContactPhoneListener(@NonNull ProductFormBinding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange() {
        final String text = BindingAdapters.d(fragment.phoneInput);
        final RequestDetails p_data = fragment.formData;
        if (p_data != null) {
            // the model's property does not accept null
            if (text == null) {
                Intrinsics.a("<set-?>");
                throw null;
            }
            p_data.description = text;
        }
    }
}
