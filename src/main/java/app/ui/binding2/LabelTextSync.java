package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.FieldGroup;

/**
 * Copies codeEdit's text into attributeInfo.title after each edit. It does nothing while attributeInfo
 * is null and sends no change notification.
 */
public class LabelTextSync implements androidx.databinding.InverseBindingListener {

    public final CreateAttributeBinding model;

    public LabelTextSync(CreateAttributeBinding viewModel) {
        model = viewModel;
    }

    @Override
    public void onChange() {
        String commentText = TextViewBindingAdapter.getTextString(model.codeEdit);
        FieldGroup fieldGroup = model.attributeInfo;
        if (fieldGroup != null) {
            fieldGroup.title = commentText;
        }
    }

}
