/*
 * Binds an input dialog layout. It maps eight views, shows or hides the progress bar from the
 * enabled flag, tints the container and wires the two icons to a presenter. Setters record a bit
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views they cover. Clicks arrive in onClick by callback id: the left
 * icon dismisses the presenter's fragment and the right icon sends the message.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ViewIds;
import app.checkout.ValidationUtils;
import app.checkout.Tints;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.quote.ui.QuoteMessagePresenter;

public class InputDialogBinding extends BaseInputBinding implements ClickListener.ClickHandler {

    public final RelativeLayout root;
    /**
     * Pending-update bits are 1 for enabled, 2 for viewModel and 4 for a full rebind. The field
     * starts with every bit set, and the constructor's invalidateAll replaces that with 4.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id and their slots in the mapped array are title 5, message layout 6 and
     * message 7; slots 0 to 4 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ProgressBar progressBar;
    public final View.OnClickListener leftClickListener;
    public final View.OnClickListener rightClickListener;

    @Override
    public void setViewModel(QuoteMessagePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No branch of executeBindings tests bit 2; the click handlers read viewModel when
            // they fire, so no view needs redrawing.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 5);
        sViewsWithIds.put(ViewIds.message_til, 6);
        sViewsWithIds.put(ViewIds.message, 7);
    }

    public InputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps the layout into an eight-slot array once, then hands that array to the private
        // constructor so every field reads from the same mapping.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private InputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (TextInputEditText) views[7], (TextInputLayout) views[6],
                (LinearLayoutCompat) views[1], (AppCompatTextView) views[5]);
        this.root = (RelativeLayout) views[0];
        this.root.setTag(null);
        this.leftIcon = (AppCompatImageView) views[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (AppCompatImageView) views[3];
        this.rightIcon.setTag(null);
        this.progressBar = (ProgressBar) views[4];
        this.progressBar.setTag(null);
        this.container.setTag(null);
        // Callback ids 1 and 2 on the two listeners select the matching branches of onClick.
        this.leftClickListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        this.rightClickListener = new ClickListener(this, 2);
        // Sets bit 4 so the first executeBindings attaches the listeners and the tint.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Bits are taken and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass.
            this.dirtyFlags = 0L;
        }

        Boolean enabledValue = this.enabled;
        QuoteMessagePresenter viewModelValue = this.viewModel;
        // Mask 5 is the enabled bit 1 plus the full-rebind bit 4, so a full rebind also recomputes
        // the progress bar.
        long enabledDirty = dirty & 5L;
        int progressVisibility = 0;
        if (enabledDirty != 0L) {
            // A null flag unboxes to false, so the bar is hidden (visibility 8) unless enabled is
            // true, which gives visibility 0; a first full rebind with enabled unset therefore
            // hides it.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabledValue);
            if (enabledDirty != 0L) {
                if (isEnabled) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }

            if (!isEnabled) {
                progressVisibility = 8;
            }
        }

        // Only a full rebind reattaches the click listeners and the tint, since none of them
        // depends on a bound variable.
        if ((4L & dirty) != 0L) {
            this.leftIcon.setOnClickListener(this.leftClickListener);
            this.rightIcon.setOnClickListener(this.rightClickListener);
            LinearLayoutCompat containerView = this.container;
            Tints.BindingAdapters.setTint(containerView, ValidationUtils.TINT_COLOR);
        }

        if ((dirty & 5L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not taken.
        if (variableId == 1) setViewModel((QuoteMessagePresenter) variable);
        else if (variableId == 18) setEnabled((Boolean) variable);
        else return false;
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable change ever reaches here
        // or triggers a rebind.
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            case 1:
                QuoteMessagePresenter closingModel = this.viewModel;
                // With no presenter bound, both clicks do nothing.
                if (closingModel != null) {
                    closingModel.getFragment().dismissInternal(false);
                }
                break;
            case 2:
                QuoteMessagePresenter sendingModel = this.viewModel;
                if (sendingModel != null) {
                    sendingModel.sendMessage(view);
                }
                break;
            default:
        }
    }
}
