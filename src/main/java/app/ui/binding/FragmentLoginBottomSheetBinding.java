/*
 * Binds the login sheet's email and password fields, remember-me box, sign-in button,
 * forgot-password link and progress bar. Loading works as in the other sheets: setLoading sets bit
 * 1 and requests a rebind, invalidateAll sets bit 2, and executeBindings applies either bit to the
 * bar and the sign-in button. The two clickable views share one onClick. Each reports its own
 * source id, and onClick maps that id to a call on the presenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.LoginPresenter;
import app.ui.generated.callback.ClickListener;

/**
 * Binding of fragment_login_bottom_sheet: the progress bar follows loading, and the sign-in and
 * forgot-password clicks go to the presenter.
 */
public class FragmentLoginBottomSheetBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final TextInputLayout emailLayout;
    public final TextInputEditText email;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText password;
    public final CheckBox rememberMe;
    public final Button signInButton;
    public final TextView forgotPassword;
    public final ProgressBar progressBar;
    public Boolean mLoading;
    public LoginPresenter mPresenter;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 2, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBottomSheetBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, null));
    }

    private FragmentLoginBottomSheetBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        emailLayout = (TextInputLayout) views[1];
        email = (TextInputEditText) views[2];
        passwordLayout = (TextInputLayout) views[3];
        password = (TextInputEditText) views[4];
        rememberMe = (CheckBox) views[5];
        signInButton = (Button) views[6];
        forgotPassword = (TextView) views[7];
        progressBar = (ProgressBar) views[8];
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Ids 1 and 2 are what onClick uses to tell the sign-in button from the forgot-password
        // link.
        signInButton.setOnClickListener(new ClickListener(this, 1));
        forgotPassword.setOnClickListener(new ClickListener(this, 2));
        // The first pass runs with mLoading null, which safeUnbox reads as false, so the sign-in
        // button starts enabled and the bar hidden.
        invalidateAll();
    }

    public void setLoading(Boolean loading) {
        mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public void setPresenter(LoginPresenter presenter) {
        // Not marked dirty, since no view depends on the presenter; onClick reads it only at click
        // time.
        mPresenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True when loading changed (bit 1) or a full refresh was asked for (bit 2).
        if ((dirtyFlags & 3) != 0) {
            boolean loading = safeUnbox(mLoading);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            // Disabling sign-in while loading keeps a second request from being started by
            // repeated taps.
            signInButton.setEnabled(!loading);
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
        // Clicks are ignored until a presenter is set.
        if (mPresenter == null) return;
        // Any id other than 1 or 2 falls through both branches and does nothing.
        if (sourceId == 1) {
            mPresenter.onSignInClick();
        } else if (sourceId == 2) {
            mPresenter.onForgotPasswordClick();
        }
    }
}
