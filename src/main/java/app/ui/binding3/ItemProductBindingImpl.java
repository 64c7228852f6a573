/*
 * Binds a menu card of five text rows, a content layout and a progress bar to a supplier profile,
 * an enabled flag and an event handler. Dirty bits are 0x1 details, 0x2 enabled, 0x4 view model
 * and 0x8 full rebind. Setters OR their bit and request a rebind, and the details object is also
 * observed, so its change notices set 0x1 too. executeBindings hides the content when there is no
 * profile, and ties the progress bar and the rows' enabled state to the flag. Each row's tap calls
 * a different show method on the view model with the current profile.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import app.supplier.SupplierProfile;
import app.quote.ui.AccountFragmentOpener;
import androidx.databinding.DataBindingComponent;

public class ItemProductBindingImpl extends CardBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView qtyView;
    @NonNull
    public final AppCompatTextView sampleView;
    @NonNull
    public final AppCompatTextView unitView;
    @NonNull
    public final ProgressBar progressBar;
    // callbacks
    @NonNull
    public final View.OnClickListener callback1;
    @NonNull
    public final View.OnClickListener callback2;
    @NonNull
    public final View.OnClickListener callback3;
    @NonNull
    public final View.OnClickListener callback4;
    @NonNull
    public final View.OnClickListener callback5;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemProductBindingImpl(@NonNull DataBindingComponent b, @NonNull View p_view) {
        // The 1 reserves one observed-field slot; slot 0 is used for the details object.
        super(b, p_view, 1);
        // Eight slots: 0 container, 1 content layout, 2 to 6 the five text rows, 7 the progress
        // bar.
        final Object[] bindings = ViewDataBinding.mapBindings(b, p_view, 8, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (AppCompatTextView) bindings[3];
        this.priceView.setTag(null);
        this.qtyView = (AppCompatTextView) bindings[4];
        this.qtyView.setTag(null);
        this.sampleView = (AppCompatTextView) bindings[5];
        this.sampleView.setTag(null);
        this.unitView = (AppCompatTextView) bindings[6];
        this.unitView.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        // Source ids route taps in onClick: 1 nameView to account info, 2 priceView to
        // notifications, 3 qtyView to security, 4 sampleView to privacy, 5 unitView to delete
        // account.
        this.callback1 = OnClickListenerFactory.create(p_view, androidx.databinding.library.R.id.dataBinding, this, this, 3);
        this.callback2 = new ClickListener(this, 1);
        this.callback3 = new ClickListener(this, 2);
        this.callback4 = new ClickListener(this, 4);
        this.callback5 = new ClickListener(this, 5);
        invalidateAll();
    }

    /**
     * Invalidate all associated dirty flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0x8, 0x9 and 0xA), so overwriting the
            // pending bits with it still refreshes every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set variable value
     */
    @Override
    public void setDetails(@Nullable SupplierProfile details) {
        // Moves the slot 0 observer to the new profile before storing it, so notices from the old
        // one stop and those from the new one reach onFieldChange as field 0.
        updateRegistration(0, details);
        this.details = details;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean p_enabled) {
        this.enabled = p_enabled;
        synchronized (this) {
            // Enabled is bit 0x2, which is tested together with 0x8 through mask 0xA.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountFragmentOpener p_events) {
        this.viewModel = p_events;
        synchronized (this) {
            // Bit 0x4 appears in no mask of executeBindings; onClick reads viewModel when a row is
            // tapped.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int p_localFieldId, Object p_object, int fieldId) {
        switch (p_localFieldId) {
            case 0:
                // Slot 0 is the only observed slot; any other id returns false and causes no
                // rebind.
                return onChangeProduct((SupplierProfile) p_object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProduct(SupplierProfile p_details, int fieldId) {
        // Field id 0 is the notice for a change to the whole object, which marks the profile
        // dirty. A notice for a single property returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Boolean enabled = this.enabled;
        final AccountFragmentOpener events = this.viewModel;
        final SupplierProfile details = this.details;
        boolean isNotEnabled = false;
        int progressBarVisibility = 0;
        // Mask 0xA means the enabled flag or a full rebind changed.
        if ((0xAL & dirtyFlags) != 0L) {
            // safeUnbox turns null into false, so an unset flag counts as not enabled.
            boolean automatic = ViewDataBinding.safeUnbox(enabled);
            if ((0xAL & dirtyFlags) != 0L) {
                if (automatic)
                    dirtyFlags |= 0x20L;
                else
                    dirtyFlags |= 0x10L;
            }
            // Example: enabled true gives visibility 0, a shown progress bar, and rows set to
            // disabled. False or null gives 8, a gone bar, and enabled rows.
            progressBarVisibility = automatic ? 0 : 8;
            isNotEnabled = !automatic;
        }
        boolean isUnknownSupplier = false;
        int contentVisibility = 0;
        // Mask 0x9 means the profile or a full rebind changed.
        if ((0x9L & dirtyFlags) != 0L) {
            isUnknownSupplier = details == null;
            if ((0x9L & dirtyFlags) != 0L) {
                if (isUnknownSupplier)
                    dirtyFlags |= 0x80L;
                else
                    dirtyFlags |= 0x40L;
            }
            // A null profile gives 8 and hides the content layout; any profile gives 0 and shows
            // it.
            contentVisibility = isUnknownSupplier ? 8 : 0;
        }
        // batch bindings
        if ((0x9L & dirtyFlags) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((0xAL & dirtyFlags) != 0L) {
            this.nameView.setEnabled(isNotEnabled);
            this.priceView.setEnabled(isNotEnabled);
            this.qtyView.setEnabled(isNotEnabled);
            this.sampleView.setEnabled(isNotEnabled);
            this.unitView.setEnabled(isNotEnabled);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // batch bindings
        if ((0x8L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full rebind, since the callback objects are final.
            this.nameView.setOnClickListener(this.callback2);
            this.priceView.setOnClickListener(this.callback3);
            this.qtyView.setOnClickListener(this.callback1);
            this.sampleView.setOnClickListener(this.callback4);
            this.unitView.setOnClickListener(this.callback5);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match the ones each setter sends through notifyPropertyChanged; other ids return
        // false.
        if (variableId == 2) setDetails((SupplierProfile) variable);
        else if (variableId == 18) setEnabled((Boolean) variable);
        else if (variableId == 1) setViewModel((AccountFragmentOpener) variable);
        else return false;
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AccountFragmentOpener p_events;
        SupplierProfile p_data;
        boolean isBound;
        switch (sourceId) {
            case 1:
                p_events = this.viewModel;
                p_data = this.details;
                isBound = p_events == null ? false : true;
                if (isBound) {
                    p_events.showAccountInfoFragment(p_data);
                }
                break;
            case 2:
                p_events = this.viewModel;
                p_data = this.details;
                isBound = p_events == null ? false : true;
                if (isBound) {
                    p_events.showNotificationFragment(p_data);
                }
                break;
            case 3:
                p_events = this.viewModel;
                p_data = this.details;
                isBound = p_events == null ? false : true;
                if (isBound) {
                    p_events.showSecurityFragment(p_data);
                }
                break;
            case 4:
                p_events = this.viewModel;
                p_data = this.details;
                isBound = p_events == null ? false : true;
                if (isBound) {
                    p_events.showPrivacyFragment(p_data);
                }
                break;
            case 5:
                p_events = this.viewModel;
                p_data = this.details;
                isBound = p_events == null ? false : true;
                if (isBound) {
                    p_events.showDeleteAccountFragment(p_data);
                }
                break;
            default:
                break;
        }
    }
}
