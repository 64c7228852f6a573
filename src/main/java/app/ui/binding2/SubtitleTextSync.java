package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.FieldGroup;

/**
 * Copies labelEdit's text into attributeInfo.value, not title. It does nothing while attributeInfo is
 * null and sends no notification.
 */
public class SubtitleTextSync implements androidx.databinding.InverseBindingListener {

    public final CreateAttributeBinding model;

    public SubtitleTextSync(CreateAttributeBinding viewModel) {
        model = viewModel;
    }

    @Override
    public void onChange() {
        String commentText = TextViewBindingAdapter.getTextString(model.labelEdit);
        FieldGroup fieldGroup = model.attributeInfo;
        if (fieldGroup != null) {
            fieldGroup.value = commentText;
        }
    }

}
