/*
 * Binds a question form, made of two text inputs, a progress bar and a submit button, to a
 * ProfileInfo model and an AskQuestionsHolder presenter. Each setter stores its variable, ORs its
 * bit into dirtyFlags and requests a rebind; executeBindings later takes and clears the flags
 * under the lock and updates only the views whose bits are set. Two inverse-binding listeners are
 * attached to the inputs for the view-to-model direction. The button's click runs onItemClick,
 * which validates both values and, when both are filled, submits the model through
 * PaymentRepository on an I/O thread.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.checkout.ValidationUtils;
import app.listeners2.ItemClickListener.ItemClickCallback;
import app.model.ProfileInfo;
import com.lorvilia.mobikulmp.network.PaymentRepository;
import app.seller.ui.AskQuestionsHolder;
import app.seller.ui.QuerySubmitObserver;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.shopywise.android.R;
import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity;

public class AskQuestionsBinding extends AccountFormBinding implements ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 enabled, 2 presenter, 4 model, 8 full rebind. The value -1 keeps everything
     * pending until invalidateAll() runs.
     */
    public long dirtyFlags = -1;

    public androidx.databinding.InverseBindingListener queryWatcher;
    public androidx.databinding.InverseBindingListener subjectWatcher;
    public final RelativeLayout rootLayout;
    public final TextInputEditText queryInput;
    public final ProgressBar progressBar;
    public final View.OnClickListener clickListener;

    static {
        // Views that have ids in the layout are found through this map, at indices 5 and 6 of the
        // array mapBindings returns; the constructor casts both to TextInputLayout.
        sViewsWithIds.put(R.id.subject, 5);
        sViewsWithIds.put(R.id.query, 6);
    }

    public AskQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Java allows no statement before super(...), so the views are mapped inline in the call;
        // indices 2, 6, 5 and 4 supply the edit text, the two layouts and the button.
        super(bindingComponent, view, 0, (TextInputEditText) ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)[2], (TextInputLayout) ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)[6], (TextInputLayout) ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)[5], (Button) ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)[4]);
        // Both listeners must exist before invalidateAll() below, because the first
        // executeBindings pass attaches them to the inputs.
        this.subjectWatcher = new NameWatcher(this);
        this.queryWatcher = new HolderNameWatcher(this);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);

        nameInput.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);

        this.queryInput = (TextInputEditText) bindings[1];
        this.queryInput.setTag((Object) null);

        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag((Object) null);

        saveButton.setTag((Object) null);

        // Storing this binding under the dataBinding tag on the root lets
        // DataBindingUtil.getBinding(view) return it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 1 is the only one used, and onItemClick ignores the id, so every click on
        // the button runs the same submit flow.
        this.clickListener = new app.listeners2.ItemClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Returns the query edit text of the given binding; a null binding fails with
     * NullPointerException.
     */
    public static TextInputEditText getQueryInput(AskQuestionsBinding binding) {
        return binding.queryInput;
    }

    /**
     * Bit 1 makes the next pass recompute the progress bar's visibility: true shows it, while
     * false or null hides it.
     */
    @Override
    public void setEnabled(Boolean bool) {
        this.isEnabled = bool;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true while dirtyFlags still holds its initial -1, before the constructor's
        // invalidateAll() call replaces it.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. Bit 8 alone is enough, because every mask in executeBindings() (9, 12,
            // 8) includes it.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(AskQuestionsHolder askQuestionsHolder) {
        this.presenter = askQuestionsHolder;

        synchronized (this) {
            // Bit 2 is in none of the masks in executeBindings(). Clicks read the presenter when they happen, so
            // no view needs redrawing.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int progressVisibility;
        String firstName;
        String lastName;

        // Copies and zeroes the flags under the same lock the setters use, so a setter that runs
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.isEnabled;
        AskQuestionsHolder askQuestionsHolder = this.presenter;
        ProfileInfo profileInfo = this.model;

        // Mask 9 is the enabled bit plus full rebind. Example: setEnabled(false) gives flags 1, so
        // enabled is false and progressVisibility is 8 (View.GONE). After invalidateAll(), flags 8
        // also takes this branch, and a still-null isEnabled unboxes to false, which hides the
        // bar.
        long enabledFlags = flags & 9;
        if (enabledFlags != 0) {
            boolean enabled = ViewDataBinding.safeUnbox(bool);
            if (enabledFlags != 0) {
                flags |= enabled ? 32 : 16;
            }

            progressVisibility = enabled ? 0 : 8;
        } else {
            // Never applied, because the visibility is set only when a bit in mask 9 is set.
            progressVisibility = 0;
        }

        // Mask 12 is the model bit plus full rebind. A null model with a set bit yields two nulls,
        // so both inputs are cleared.
        long modelFlags = flags & 12;
        if (modelFlags == 0 || profileInfo == null) {
            firstName = null;
            lastName = null;
        } else {
            lastName = profileInfo.getLastName();
            firstName = profileInfo.getFirstName();
        }

        if (modelFlags != 0) {
            // The model's last name fills nameInput and its first name fills queryInput;
            // onItemClick checks the same two values against the query and subject layouts
            // respectively.
            TextViewBindingAdapter.setText(this.nameInput, lastName);
            TextViewBindingAdapter.setText(this.queryInput, firstName);
        }

        // Listeners are attached only on a full rebind, which happens once from the constructor
        // unless invalidateAll() is called again. The text is set above before the watchers exist,
        // so the first fill does not fire them.
        if ((flags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.subjectWatcher);
            TextViewBindingAdapter.setTextWatcher(this.queryInput, null, null, null, this.queryWatcher);

            this.saveButton.setOnClickListener(this.clickListener);
        }
        if ((flags & 9) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public void setModel(ProfileInfo profileInfo) {
        this.model = profileInfo;

        // Bit 4 refreshes both input texts on the next pass.
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        AskQuestionsHolder askQuestionsHolder = this.presenter;
        ProfileInfo profileInfo = this.model;
        boolean submit = false;
        boolean valid = true;
        boolean hasPresenter = askQuestionsHolder != null;

        if (hasPresenter) {
            if (profileInfo == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileInfo, "data");
            }
            // The activity supplies the strings, the layouts of its content binding and the
            // context for the request; a null activity also fails its null check.
            AskQuestionsToAdminActivity mContext = askQuestionsHolder.getActivity();
            if (mContext == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "mContext");
            }
            // Only emptiness is checked, so a value made only of spaces counts as filled.
            if (profileInfo.getLastName().length() == 0) {
                TextInputLayout queryLayout = mContext.getMContentViewBinding().queryLayout;
                queryLayout.setError(new StringBuilder()
                        .append(mContext.getString(R.string.query)).append(" ").append(mContext.getString(R.string.is_required))
                        .toString());
                ValidationUtils.Companion companion = ValidationUtils.Companion;
                TextInputLayout errorLayout = mContext.getMContentViewBinding().queryLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "mContext.mContentViewBinding.query");
                companion.showFieldError(mContext, errorLayout);
                mContext.getMContentViewBinding().queryLayout.requestFocus();
                valid = false;
            } else {
                TextInputLayout queryLayout = mContext.getMContentViewBinding().queryLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(queryLayout, "mContext.mContentViewBinding.query");
                // Turning the error off and clearing its text removes a message left from an
                // earlier failed click.
                queryLayout.setErrorEnabled(false);
                TextInputLayout clearedLayout = mContext.getMContentViewBinding().queryLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clearedLayout, "mContext.mContentViewBinding.query");
                clearedLayout.setError(null);
            }
            // Runs even when the query check failed. Example: both fields empty puts an error on
            // both layouts, and focus ends on the subject layout because its requestFocus runs
            // last.
            if (profileInfo.getFirstName().length() == 0) {
                TextInputLayout subjectLayout = mContext.getMContentViewBinding().subjectLayout;
                subjectLayout.setError(new StringBuilder()
                        .append(mContext.getString(R.string.subject)).append(" ").append(mContext.getString(R.string.is_required))
                        .toString());
                ValidationUtils.Companion companion = ValidationUtils.Companion;
                TextInputLayout errorLayout = mContext.getMContentViewBinding().subjectLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorLayout, "mContext.mContentViewBinding.subject");
                companion.showFieldError(mContext, errorLayout);
                mContext.getMContentViewBinding().subjectLayout.requestFocus();
                valid = false;
            } else {
                TextInputLayout subjectLayout = mContext.getMContentViewBinding().subjectLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subjectLayout, "mContext.mContentViewBinding.subject");
                subjectLayout.setErrorEnabled(false);
                TextInputLayout clearedLayout = mContext.getMContentViewBinding().subjectLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clearedLayout, "mContext.mContentViewBinding.subject");
                clearedLayout.setError(null);
            }
            // Both checks run before this point, so one click marks every empty field at once
            // instead of stopping at the first.
            submit = valid;
            if (submit) {
                // The activity's content binding is set to enabled before the request starts.
                askQuestionsHolder.getActivity().getMContentViewBinding().setEnabled(Boolean.valueOf(true));
                ValidationUtils.Companion.hideKeyboard(askQuestionsHolder.getActivity());
                // subscribeOn(io) runs the request on the I/O scheduler, and observeOn(mainThread)
                // delivers its result to QuerySubmitObserver on the main thread, where views may
                // be touched.
                PaymentRepository.INSTANCE.askQuestion(askQuestionsHolder.getActivity(), profileInfo).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new QuerySubmitObserver(askQuestionsHolder, askQuestionsHolder.getActivity(), true));
            }
        }
    }
}
