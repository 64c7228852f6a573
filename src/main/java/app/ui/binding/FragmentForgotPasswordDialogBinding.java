/*
 * Holds the forgot-password dialog's email field, submit button and progress bar, and keeps the
 * bar and the button in step with a loading flag. setLoading stores the flag, sets bit 1 of
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears the flags under the
 * lock. When bit 1 or the full-refresh bit 2 is set, it shows the bar and disables the button
 * while loading. A submit click comes in through onClick and goes to the dialog's onSubmit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ForgotPasswordDialogFragment;
import app.ui.generated.callback.ClickListener;

/**
 * Binding of fragment_forgot_password_dialog: the progress bar follows loading, and the submit
 * click goes to the dialog.
 */
public class FragmentForgotPasswordDialogBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final TextInputLayout emailLayout;
    public final TextInputEditText email;
    public final Button submitButton;
    public final ProgressBar progressBar;
    public Boolean mLoading;
    public ForgotPasswordDialogFragment mHandler;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to bit 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private FragmentForgotPasswordDialogBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        emailLayout = (TextInputLayout) views[1];
        email = (TextInputEditText) views[2];
        submitButton = (Button) views[3];
        progressBar = (ProgressBar) views[4];
        // Clears the tag on every mapped entry, index 0 included, after the typed fields have been
        // read from the array.
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Source id 1 is the only one wired in this binding, so onClick never needs to check it.
        submitButton.setOnClickListener(new ClickListener(this, 1));
        // Forces a first pass while mLoading is still null; safeUnbox turns that into false, so
        // the bar starts hidden and the button enabled.
        invalidateAll();
    }

    public void setLoading(Boolean loading) {
        mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public void setHandler(ForgotPasswordDialogFragment handler) {
        // Sets no dirty bit and requests no rebind, because the handler is only read when a click
        // arrives.
        mHandler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting the flags in one locked step means that a setter running
            // during the pass sets bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 3 matches bit 1 (loading changed) or bit 2 (invalidateAll); for example, flags
        // of 2 still refresh both views.
        if ((dirtyFlags & 3) != 0) {
            boolean loading = safeUnbox(mLoading);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            submitButton.setEnabled(!loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A click before setHandler, or after the handler is set to null, is dropped.
        if (mHandler != null) mHandler.onSubmit();
    }
}
