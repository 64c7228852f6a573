/*
 * Binds a login dialog layout. The confirmable flag drives the progress bar's visibility, and the
 * superclass's two buttons open the login or sign-up screen through the dialog presenter. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings drains the bits
 * and touches only the views they cover. setVariable routes the generic ids 1 and 18 to the same
 * setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.IdResources;
import app.ui.actions.LoginFragmentLauncher;
import app.ui.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.util.OnClickListenerFactory;

import static androidx.databinding.library.R.id.dataBinding;

public class OtpLoginBinding extends DialogButtonsBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps three layout ids to slots 4 to 6, so mapBindings also collects those views that have an
     * id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout loadingContainer;
    public final ProgressBar progressBar;

    public final View.OnClickListener otpClickListener;
    public final View.OnClickListener socialLoginClickListener;
    /**
     * Dirty bits: 1 confirmable, 2 dialog presenter, 4 full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(IdResources.onClickStartOtp, 4);
        sViewsWithIds.put(IdResources.social_login_divider, 5);
        sViewsWithIds.put(IdResources.social_login_container, 6);
    }

    public OtpLoginBinding(DataBindingComponent view, View bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(view, bindings, 7, sIncludes, sViewsWithIds));
    }

    private OtpLoginBinding(DataBindingComponent view, View bindings, Object[] views) {
        // Slots 1, 2 and 4 are passed as buttons, slot 6 as the LinearLayoutCompat and slot 5 as
        // the RelativeLayout, in the order the superclass constructor takes them.
        super(view, bindings, 0, (Button) views[1], (Button) views[2], (Button) views[4], (LinearLayoutCompat) views[6], (RelativeLayout) views[5]);

        loadingContainer = (RelativeLayout) views[0];
        loadingContainer.setTag(null);

        progressBar = (ProgressBar) views[3];
        progressBar.setTag(null);

        positiveButton.setTag(null);
        negativeButton.setTag(null);

        otpClickListener = OnClickListenerFactory.create(bindings, dataBinding, this, this, 1);
        // In onClick, listener id 1 leads to showLoginFragment and id 2 leads to
        // showSignUpFragment.
        socialLoginClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void setDialogPresenter(LoginFragmentLauncher dialogPresenter) {
        this.dialogPresenter = dialogPresenter;
        synchronized (this) {
            // Bit 2 is in no mask that executeBindings reads, so a new presenter changes no view;
            // it is read only when a button is tapped.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSystemUsesDarkTheme(Boolean systemUsesDarkTheme) {
        // Stored without a dirty bit or a rebind, so in this class the value never reaches a view.
        this.systemUsesDarkTheme = systemUsesDarkTheme;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the values the setters pass to notifyPropertyChanged; any other id
        // returns false to report that it was not handled.
        if (variableId == 1) {
            setDialogPresenter((LoginFragmentLauncher) variable);
        } else if (variableId == 18) {
            setConfirmable((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setConfirmable(Boolean confirmable) {
        this.isConfirmable = confirmable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean confirmable = this.isConfirmable;
        LoginFragmentLauncher dialogPresenter = this.dialogPresenter;

        int progressVisiability = 0;
        boolean isConfirmable = false;

        if ((dirtyFlags & 5) != 0) {
            // safeUnbox turns a null Boolean into false. Example: setConfirmable(false) sets bit
            // 1; 1 & 5 != 0, so the progress bar gets 8 (GONE), and 1 & 4 == 0 leaves the
            // listeners alone.
            isConfirmable = ViewDataBinding.safeUnbox(confirmable);

            if ((dirtyFlags & 5) != 0) {
                if (isConfirmable) {
                    // Bits 16 and 8 only record the branch in the local copy; nothing below reads
                    // them.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            progressVisiability = isConfirmable ? 0 : 8;
        }

        if ((dirtyFlags & 5) != 0) {
            this.progressBar.setVisibility(progressVisiability);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listeners are attached only on a full rebind, because they are final and fixed
            // at construction.
            this.positiveButton.setOnClickListener(this.otpClickListener);
            this.negativeButton.setOnClickListener(this.socialLoginClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(int priceLabel, View input) {
        if (priceLabel == 1) {
            // The presenter is read at tap time, and a null presenter ignores the tap.
            LoginFragmentLauncher dialogPresenter = this.dialogPresenter;
            if (dialogPresenter != null) {
                dialogPresenter.showLoginFragment();
            }
        } else if (priceLabel == 2) {
            LoginFragmentLauncher dialogPresenter2 = this.dialogPresenter;
            if (dialogPresenter2 != null) {
                dialogPresenter2.showSignUpFragment();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
