/*
 * Inverse-binding listener that, on each change of the review form's summary input, copies the
 * input's text into the form data held by the shared binding, but only while that form data is
 * set.
 */
package app.ui.binding;

import app.product.config.FormData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

public class TitleNameSetter implements InverseBindingListener {


    public final ReviewFormBindingImpl owner;

    public TitleNameSetter(ReviewFormBindingImpl binding) {
        this.owner = binding;
    }

    @Override public void onChange() {
        String zip = TextViewBindingAdapter.getTextString(ReviewFormBindingImpl.getSummaryEdit(owner));
        FormData formData = owner.formData;

        if (formData != null) {
            // A null text throws here instead of being stored as the summary.
            Intrinsics.checkNotNullParameter(zip, "<set-?>");
            formData.summary = zip;
        }
    }
}
