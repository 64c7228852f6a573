/*
 * Binds the wishlist share form and moves the typed text into the model by hand rather than
 * through bound expressions. Two FieldWatcher instances copy the email and message fields into the
 * form model as the user types. setInputModel and setLoading set dirty bits, and executeBindings
 * uses them to rewire the share button and to show or hide the progress bar. The form model is
 * only written from the fields, and executeBindings never copies it back into them.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.checkout.model.CountryOption;
import app.databinding.IdResources;
import app.ui.actions.WishListSharePresenter;

/**
 * Binds the wishlist sharing form (activity_wish_list_sharing): the addresses typed go to the form's code, the message
 * to its label, and the share button to the presenter. The activity hands the form in as errorModel; the presenter
 * reads it as data.
 */
public class ActivityWishListSharingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the TextInputLayout is found by id, and it goes to slot 5. Slots 0 to 4 are tagged
        // views.
        sViewsWithIds.put(IdResources.email, 5);
    }

    public final EditText emailEditText;
    public final EditText messageEditText;
    public final View shareButton;
    public final ProgressBar progressBar;
    public final TextInputLayout email;
    /**
     * Stays null until setErrorModel is called, and until then any typed text is dropped.
     */
    private CountryOption data;
    private WishListSharePresenter inputModel;
    private Boolean loading;
    /**
     * The bits are 1 for the form model, 2 for the presenter and 4 for loading. Both -1 and
     * invalidateAll's 7 set all three.
     */
    private long mDirtyFlags = -1;

    public ActivityWishListSharingBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivityWishListSharingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.emailEditText = (EditText) bindings[1];
        this.emailEditText.setTag(null);
        this.messageEditText = (EditText) bindings[2];
        this.messageEditText.setTag(null);
        this.shareButton = (View) bindings[3];
        this.shareButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.email = (TextInputLayout) bindings[5];
        // Attached only after every field has been assigned. true sends the text to the code and
        // false sends it to the label.
        this.emailEditText.addTextChangedListener(new FieldWatcher(true));
        this.messageEditText.addTextChangedListener(new FieldWatcher(false));
        setRootTag(root);
        invalidateAll();
    }

    /** Keeps what is typed in the form: the addresses as its code, the message as its label. */
    private final class FieldWatcher implements TextWatcher {
        private final boolean isEmail;

        FieldWatcher(boolean isEmail) {
            this.isEmail = isEmail;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text typed before a form model exists is not stored anywhere. It is also not
            // replayed when a model arrives later, because setErrorModel does not read the fields.
            if (data == null) return;
            if (isEmail) data.setCode(s.toString());
            else data.setLabel(s.toString());
        }
    }

    public CountryOption getData() {
        return data;
    }

    public CountryOption getErrorModel() {
        return data;
    }

    public void setErrorModel(CountryOption errorModel) {
        this.data = errorModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public WishListSharePresenter getInputModel() {
        return inputModel;
    }

    public void setInputModel(WishListSharePresenter inputModel) {
        this.inputModel = inputModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 7 sets bits 1, 2 and 4, so the next pass rewires the button and applies the loading
            // state again.
            mDirtyFlags = 7;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener captures the presenter as it is at bind time. A later setInputModel
        // sets bit 2 again and replaces the listener, and a null presenter removes it.
        if ((dirtyFlags & 2) != 0) {
            final WishListSharePresenter presenter = this.inputModel;
            this.shareButton.setOnClickListener(presenter == null ? null : v -> presenter.share());
        }
        if ((dirtyFlags & 4) != 0) {
            // A null loading unboxes to false and hides the bar.
            this.progressBar.setVisibility(safeUnbox(this.loading) ? View.VISIBLE : View.GONE);
        }
    }
}
