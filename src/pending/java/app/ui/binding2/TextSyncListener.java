package app.ui.binding2;

import app.model.order.TextFields;

public class TextSyncListener implements androidx.databinding.InverseBindingListener {

    public final ActivityContactSellerBinding binding;

    public TextSyncListener(ActivityContactSellerBinding binding) {
        this.binding = binding;
    }

    /**
     * Copies the message field's text into textFields.secondaryText. Nothing happens without
     * textFields, and a null text ends in a throw rather than being stored.
     */
    @Override
    public void a() {
        String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.messageField);
        TextFields textFields = binding.textFields;

        if (textFields != null) {

            if (str != null) {
                textFields.secondaryText = str;
            } else {
                kotlin.jvm.internal.Intrinsics.a("<set-?>");
                throw null;
            }
        }
    }
}
