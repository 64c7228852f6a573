package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.ProfileEditState;

/**
 * Copies the comment field's text into reviewData.comment after each edit. It does nothing while
 * reviewData is null and announces no change.
 */
public class DescriptionTextSync implements androidx.databinding.InverseBindingListener {

    public final MakeReviewBinding model;

    public DescriptionTextSync(MakeReviewBinding viewModel) {
        model = viewModel;
    }

    @Override
    public void onChange() {
        String commentText = TextViewBindingAdapter.getTextString(MakeReviewBinding.getCommentField(model));
        ProfileEditState profileEditState = model.reviewData;
        if (profileEditState != null) {
            profileEditState.comment = commentText;
        }
    }

}
