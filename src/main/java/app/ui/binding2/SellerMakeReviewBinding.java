/*
 * Base binding for a review form that keeps its views and three variables for a subclass to bind.
 * The constructor hands the component, root and observed field count to ViewDataBinding, then
 * stores the views the subclass found. The setters are abstract, so applying the form state, the
 * sending flag and the callback to the views is the subclass's work.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.model.ProfileEditState;
import app.seller.ui.MakeReviewCallback;

/**
 * Base of the seller review form's binding: the entry fields, the quality rating and the submit
 * button, with the form's state, the sending flag (editable) and the callback that sends it.
 */
public abstract class SellerMakeReviewBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    public final TextInputLayout commentTil;
    public final LinearLayoutCompat layoutSaveBtn;
    public final TextInputLayout nicknameTil;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final TextInputLayout summaryTil;
    /**
     * Public and writable; assigning them directly skips the setters and so schedules no rebind.
     */
    public ProfileEditState reviewData;
    public Boolean editable;
    public MakeReviewCallback callback;

    public SellerMakeReviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootLayout, TextInputLayout commentTil,
                                   LinearLayoutCompat layoutSaveBtn, TextInputLayout nicknameTil, RatingBar ratingBar, Button submitButton,
                                   TextInputLayout summaryTil) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.commentTil = commentTil;
        this.layoutSaveBtn = layoutSaveBtn;
        this.nicknameTil = nicknameTil;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.summaryTil = summaryTil;
    }

    public abstract void setReviewData(ProfileEditState reviewData);

    /**
     * Takes a boxed Boolean, so null may be passed.
     */
    public abstract void setEditable(Boolean editable);

    public abstract void setFragment(MakeReviewCallback callback);
}
