/*
 * Binds a clickable summary row with a title and an amount view, reading the presenter and state
 * fields held by its superclass. invalidateAll sets the full-rebind bit and requests a rebind.
 * executeBindings drains the bits under the lock, attaches the row's click listener on a full
 * rebind and rebinds both texts when bit 2 or 4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.SummaryActionHandler;
import app.ui.callback.click.ClickListener;
import app.ui.model.common.SettingsState;
import app.ui.util.adapter.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import d.d.a.a.a_2;

import static androidx.databinding.library.R.id.dataBinding;

public class PaymentSummaryBinding extends SettingsBinding2 implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView amountView;

    // listeners
    public final View.OnClickListener containerClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4, the only bit this
     * class sets.
     */
    public long mDirtyFlags = -1L;

    public PaymentSummaryBinding(DataBindingComponent view, View bindings) {
        super(view, bindings, 0);

        // Three slots, read in the layout's order: container, title, amount.
        Object[] views = ViewDataBinding.mapBindings(view, bindings, 3, sIncludes, sViewsWithIds);

        container = (LinearLayoutCompat) views[0];
        container.setTag(null);

        titleView = (AppCompatTextView) views[1];
        titleView.setTag(null);

        amountView = (AppCompatTextView) views[2];
        amountView.setTag(null);

        containerClickListener = a_2.a(bindings, dataBinding, this, this, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int priceLabel, View input) {
        SummaryActionHandler presenter = this.presenter;
        SettingsState state = this.state;

        if (presenter != null && state != null) {
            throw null;

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so bits set during this pass wait for the next one.
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        SummaryActionHandler presenter = this.presenter;
        SettingsState state = this.state;

        if ((dirtyFlags & 6) != 0 && state != null) {
            throw null;
        }
        if ((dirtyFlags & 4) != 0) {
            // Only a full rebind attaches the listener, which is final and never replaced.
            this.container.setOnClickListener(this.containerClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // Both texts are bound to null whenever bit 2 or 4 is set.
            ViewBindingAdapters.bindText((TextView) this.titleView, (String) null);
            TextViewBindingAdapter.a((TextView) this.amountView, (CharSequence) null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field reports a change.
        return false;
    }
}
