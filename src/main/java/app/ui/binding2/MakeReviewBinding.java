/*
 * Binds a review form to a ProfileEditState holding two ratings, a category rating and three
 * texts, to an editable Boolean that drives a progress bar and the submit button, and to a
 * MakeReviewCallback that receives clicks. Setters mark dirty bits and request a rebind.
 * executeBindings() takes a snapshot of the bits, writes state values into the views and, on a
 * full pass, attaches the inverse listeners that handle user edits. setReviewData() registers the
 * state as observable slot 0, so its change events with field id 0 reach onChangeData() and set
 * bit 1 again. Submit checks comment, summary and nickname, shows an error for each blank one, and
 * calls callback.submit() only when all three are filled.
 */
package app.ui.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shopywise.android.R;

import app.checkout.ValidationUtils;
import app.listeners2.ItemClickListener;
import app.model.ProfileEditState;
import app.seller.fragment.SellerMakeReviewFragment;
import app.seller.ui.MakeReviewCallback;

/**
 * Binding for the seller review form. Dirty bits: 1 is reviewData, 2 is editable, 8 is the
 * callback, and 16 is a full rebind. Only invalidateAll() sets 16.
 */
public class MakeReviewBinding extends SellerMakeReviewBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final RatingBar mboundView2;
    @NonNull
    public final RatingBar mboundView4;
    @NonNull
    public final TextInputEditText mboundView5;
    @NonNull
    public final TextInputEditText mboundView6;
    @NonNull
    public final TextInputEditText mboundView7;
    public final View.OnClickListener mCallback3;
    @NonNull
    public final ProgressBar mboundView9;
    public final View.OnClickListener mCallback4;
    public long mDirtyFlags;

    /**
     * Each listener is attached on a full pass: categoryListener to ratingBar, ratingListener to
     * mboundView2, summaryRatingListener to mboundView4, and the nickname, summary and comment
     * listeners to mboundView5, 6 and 7.
     */
    public androidx.databinding.InverseBindingListener categoryListener = new RatingBarSync(this);
    public androidx.databinding.InverseBindingListener ratingListener = new NoteForCustomerListener(this);

    public androidx.databinding.InverseBindingListener nicknameListener = new ShippingInfoListener(this);
    public androidx.databinding.InverseBindingListener summaryRatingListener = new SampleInfoListener(this);
    public androidx.databinding.InverseBindingListener summaryListener = new ShippingBinding(this);
    public androidx.databinding.InverseBindingListener commentListener = new DescriptionTextSync(this);

    static {
        // These ids take slots 10 to 13; the array size 14 passed to mapBindings covers slots 0 to
        // 13.
        sViewsWithIds.put(R.id.nickname_til, 10);
        sViewsWithIds.put(R.id.summary_til, 11);
        sViewsWithIds.put(R.id.comment_til, 12);
        sViewsWithIds.put(R.id.layout_save_btn, 13);
    }

    public MakeReviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MakeReviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A field count of 1 reserves observable slot 0, which setReviewData() uses for the state
        // object.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[0], (TextInputLayout) bindings[12], (LinearLayoutCompat) bindings[13], (TextInputLayout) bindings[10], (RatingBar) bindings[3], (Button) bindings[8], (TextInputLayout) bindings[11]);
        // Starts with every bit set. invalidateAll() at the end replaces this with 16, so the first executeBindings() does a
        // full rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (RatingBar) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView4 = (RatingBar) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextInputEditText) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextInputEditText) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.ratingBar.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        setRootTag(root);
        // Id 1 belongs to the image view mboundView1 and id 2 to the submit button; both come back
        // as position in onItemClick.
        this.mCallback3 = new ItemClickListener(this, 1);
        this.mCallback4 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    // Accessors used by the inverse binding listeners.
    public static RatingBar getRatingView(MakeReviewBinding binding) {
        return binding.mboundView2;
    }

    public static RatingBar getSummaryRatingView(MakeReviewBinding binding) {
        return binding.mboundView4;
    }

    public static TextInputEditText getNicknameField(MakeReviewBinding binding) {
        return binding.mboundView5;
    }

    public static TextInputEditText getSummaryField(MakeReviewBinding binding) {
        return binding.mboundView6;
    }

    public static TextInputEditText getCommentField(MakeReviewBinding binding) {
        return binding.mboundView7;
    }

    /**
     * Only field id 0 sets bit 1 and returns true; any other id returns false and leaves the
     * flags, so those changes do not refresh the views.
     */
    public final boolean onChangeData(ProfileEditState data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces any pending bits, but 16 is part of both masks 17 and 18, so a
            // full pass also rereads reviewData and editable.
            this.mDirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public void setReviewData(@Nullable ProfileEditState reviewData) {
        // Registering the new state in slot 0 before storing it lets its change events reach
        // onFieldChange.
        updateRegistration(0, reviewData);
        this.reviewData = reviewData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 2 is the variable id that setVariable() maps to reviewData.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // 18 is the variable id that setVariable() maps to editable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean editable = this.editable;
        ProfileEditState data = this.reviewData;
        MakeReviewCallback callback = this.callback;

        boolean submitEnabled;
        int progressVisibility;
        // Mask 18 is bit 2 plus bit 16: editable changed, or this is a full pass.
        if ((dirtyFlags & 18L) != 0L) {
            // safeUnbox turns null into false. With editable true the button is disabled and the
            // progress bar is VISIBLE (0); with false or null the button is enabled and the bar is
            // GONE (8).
            boolean editableValue = ViewDataBinding.safeUnbox(editable);
            // Bits 64 and 32 go only into the local copy; no later check reads them.
            if ((dirtyFlags & 18L) != 0L) {
                if (editableValue) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            submitEnabled = !editableValue;

            if (editableValue) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
        } else {
            // These defaults are never applied, because the views get these values only under the
            // same mask 18.
            submitEnabled = false;
            progressVisibility = 0;
        }

        int rating = 0;
        int summaryRating = 0;
        int category = 0;
        String nickname = null;
        String summary = null;
        String comment = null;
        // Mask 17 is bit 1 plus bit 16. With null data the defaults are written, so every rating
        // becomes 0 and every text field null.
        if ((dirtyFlags & 17L) != 0L && data != null) {
            comment = data.comment;
            rating = data.rating;
            category = data.category;
            nickname = data.nickname;
            summary = data.summary;
            summaryRating = data.summaryRating;
        }

        // Listeners are attached only on a full pass; later passes keep the same ones.
        if ((dirtyFlags & 16L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback3);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mboundView2, null, this.ratingListener);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.mboundView4, null, this.summaryRatingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.nicknameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, this.summaryListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, this.commentListener);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, null, this.categoryListener);
            this.submitButton.setOnClickListener(this.mCallback4);
        }

        if ((dirtyFlags & 17L) != 0L) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, rating);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, summaryRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, summary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, comment);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, category);
        }

        if ((dirtyFlags & 18L) != 0L) {
            this.mboundView9.setVisibility(progressVisibility);
            this.submitButton.setEnabled(submitEnabled);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2, 18 and 1 map to reviewData, editable and the callback; any other id returns
        // false.
        if (variableId == 2) {
            setReviewData((ProfileEditState) variable);
        } else if (variableId == 18) {
            setEditable((Boolean) variable);
        } else if (variableId == 1) {
            setFragment((MakeReviewCallback) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(@Nullable MakeReviewCallback callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 8 is in neither mask, so the pass this requests updates no view; onItemClick
            // reads the callback when a tap happens.
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other slot returns false.
        return localFieldId != 0 ? false : this.onChangeData((ProfileEditState) object, fieldId);
    }

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        MakeReviewCallback callback;

        switch (position) {
            case 1:
                callback = this.callback;
                if (callback != null) {
                    // The image tap calls setSubmitting(false) on the fragment, and does nothing
                    // while no callback is set.
                    callback.fragment.setSubmitting(false);
                }

                return;
            case 2: {
                callback = this.callback;
                // The checks below read data's fields directly, so this path needs setReviewData()
                // to have given a non-null state.
                ProfileEditState data = this.reviewData;
                if (callback == null) {
                    return;
                }

                SellerMakeReviewFragment fragment = callback.fragment;
                // All three checks run even after one fails, so every blank field shows its error
                // together. Each failing check requests focus, so the last failing one gets it:
                // with a blank comment and a blank nickname, both show errors, focus ends on the
                // nickname, and nothing is submitted.
                boolean valid = true;
                if (kotlin.text.StringsKt.isBlank(data.comment)) {
                    final TextInputLayout commentTil = fragment.getBinding().commentTil;
                    // The error reads as the field's label string, a space, then the "is required"
                    // string.
                    commentTil.setError(new StringBuilder().append(fragment.getString(R.string.comment)).append(" ").append(fragment.getString(R.string.is_required)).toString());
                    final ValidationUtils.ValidationHelper helper = ValidationUtils.KeyboardHelper;
                    final Context context = fragment.getContext();
                    final TextInputLayout layout = fragment.getBinding().commentTil;
                    helper.highlightField(context, layout);
                    fragment.getBinding().commentTil.requestFocus();
                    valid = false;
                } else {
                    // A filled field has its error disabled and cleared, which removes a message
                    // left by an earlier failed tap.
                    fragment.getBinding().commentTil.setErrorEnabled(false);
                    fragment.getBinding().commentTil.setError((CharSequence) null);
                }

                if (kotlin.text.StringsKt.isBlank(data.summary)) {
                    final TextInputLayout summaryTil = fragment.getBinding().summaryTil;
                    summaryTil.setError(new StringBuilder().append(fragment.getString(R.string.summary)).append(" ").append(fragment.getString(R.string.is_required)).toString());
                    final ValidationUtils.ValidationHelper helper = ValidationUtils.KeyboardHelper;
                    final Context context = fragment.getContext();
                    final TextInputLayout layout = fragment.getBinding().summaryTil;
                    helper.highlightField(context, layout);
                    fragment.getBinding().summaryTil.requestFocus();
                    valid = false;
                } else {
                    fragment.getBinding().summaryTil.setErrorEnabled(false);
                    fragment.getBinding().summaryTil.setError((CharSequence) null);
                }

                if (kotlin.text.StringsKt.isBlank(data.nickname)) {
                    final TextInputLayout nicknameTil = fragment.getBinding().nicknameTil;
                    nicknameTil.setError(new StringBuilder().append(fragment.getString(R.string.nickname)).append(" ").append(fragment.getString(R.string.is_required)).toString());
                    final ValidationUtils.ValidationHelper helper = ValidationUtils.KeyboardHelper;
                    final Context context = fragment.getContext();
                    final TextInputLayout layout = fragment.getBinding().nicknameTil;
                    helper.highlightField(context, layout);
                    fragment.getBinding().nicknameTil.requestFocus();
                    valid = false;
                } else {
                    fragment.getBinding().nicknameTil.setErrorEnabled(false);
                    fragment.getBinding().nicknameTil.setError((CharSequence) null);
                }

                // Only when all three fields are non-blank is the keyboard hidden and the state
                // passed to callback.submit().
                if (valid) {
                    ValidationUtils.KeyboardHelper.hideKeyboard(view);
                    callback.submit(data);
                }

                return;
            }
            default:

        }
    }
}
