/*
 * Inverse-binding listener that, on each change of the review form's nickname input, copies the
 * input's text into the form data held by the shared binding.
 */
package app.ui.binding;

import app.product.config.FormData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

public class EmailNameSetter implements InverseBindingListener {

    public final ReviewFormBindingImpl owner;

    public EmailNameSetter(ReviewFormBindingImpl binding) {
        this.owner = binding;
    }

    @Override public void onChange() {
        String zip = TextViewBindingAdapter.getTextString(ReviewFormBindingImpl.getNicknameEdit(this.owner));
        FormData formData = this.owner.formData;

        if (formData != null) {
            // A null text makes checkNotNullParameter throw, so nickname never receives null.
            Intrinsics.checkNotNullParameter(zip, "<set-?>");
            formData.nickname = zip;
        }
    }
}
