package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.FieldGroup;

/**
 * Copies titleField's text into fieldGroup.title after each edit. It does nothing while fieldGroup
 * is null and sends no change notification.
 */
public class LabelTextSync implements androidx.databinding.InverseBindingListener {

    public final CreateAttributeBinding model;

    public LabelTextSync(CreateAttributeBinding viewModel) {
        model = viewModel;
    }

    @Override
    public void onChange() {
        String commentText = TextViewBindingAdapter.getTextString(model.titleField);
        FieldGroup fieldGroup = model.fieldGroup;
        if (fieldGroup != null) {
            fieldGroup.title = commentText;
        }
    }

}
