package app.ui.binding2;

import app.model.ProfileEditState;

/**
 * Writes the quality rating bar into the form. The cast truncates toward zero, so 3.5 stars is
 * stored as 3 and 4.9 as 4.
 */
public class RatingBarSync implements androidx.databinding.InverseBindingListener {

    public final MakeReviewBinding model;

    public RatingBarSync(MakeReviewBinding viewModel) {
        model = viewModel;
    }

    @Override
    public void onChange() {
        float rating = model.ratingBar.getRating();

        ProfileEditState profileEditState = model.reviewData;
        if (profileEditState != null) {
            profileEditState.category = (int) rating;
        }
    }
}
