package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.FieldGroup;

/**
 * Copies labelField's text into fieldGroup.value, not title. It does nothing while fieldGroup is
 * null and sends no notification.
 */
public class SubtitleTextSync implements androidx.databinding.InverseBindingListener {

    public final CreateAttributeBinding model;

    public SubtitleTextSync(CreateAttributeBinding viewModel) {
        model = viewModel;
    }

    @Override
    public void onChange() {
        String commentText = TextViewBindingAdapter.getTextString(model.labelField);
        FieldGroup fieldGroup = model.fieldGroup;
        if (fieldGroup != null) {
            fieldGroup.value = commentText;
        }
    }

}
