package app.ui.binding2;

import app.model.order.TextFields;

public class TextSyncListener implements androidx.databinding.InverseBindingListener {

    public final ActivityContactSellerBinding binding;

    public TextSyncListener(ActivityContactSellerBinding binding) {
        this.binding = binding;
    }

    /**
     * Copies the e-mail field's text into formData.secondaryText. Nothing happens without
     * formData, and a null text ends in a throw rather than being stored.
     */
    @Override
    public void onChange() {
        String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.emailEdit);
        TextFields textFields = binding.formData;

        if (textFields != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
            textFields.secondaryText = str;
        }
    }
}
