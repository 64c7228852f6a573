/*
 * Binds a row that shows a state's name next to a direction arrow and, when tapped, asks the
 * presenter to navigate to that state's id. Each setter stores its value, sets a dirty bit and
 * requests a rebind; executeBindings later drains the bits under the lock and updates only the
 * views those bits cover. No view is built from the presenter; onClick reads it at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppIcons;
import app.ui.actions.FragmentNavigator;
import app.ui.generated.callback.ClickListener;
import app.checkout.model.IdLabelPair;
import androidx.databinding.DataBindingComponent;
import app.util.OnClickListenerFactory;
import common.util.CharSequenceUtils;

import static androidx.databinding.library.R.id.dataBinding;

public class ArrowRowBinding extends AddressFormBinding2 implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final AppCompatTextView valueView;
    public final AppCompatImageView arrowIcon;

    // listener
    public final View.OnClickListener containerClickListener;

    /**
     * Dirty bits: 1 presenter, 2 state, 4 full rebind. Starts at -1, but the constructor's
     * invalidateAll replaces it with 4, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public ArrowRowBinding(DataBindingComponent view, View bindings) {
        super(view, bindings, 0);
        // Four view slots, with no includes and no id-only views; the casts below depend on the
        // layout's slot order.
        Object[] views = ViewDataBinding.mapBindings(view, bindings, 4, sIncludes, sViewsWithIds);

        this.firstRow = (LinearLayoutCompat) views[0];
        this.firstRow.setTag(null);

        this.secondRow = (LinearLayoutCompat) views[1];
        this.secondRow.setTag(null);

        this.valueView = (AppCompatTextView) views[2];
        this.valueView.setTag(null);

        this.arrowIcon = (AppCompatImageView) views[3];
        this.arrowIcon.setTag(null);

        this.containerClickListener = OnClickListenerFactory.create(bindings, dataBinding, this, this, 1);

        invalidateAll();
    }

    @Override
    public void setPresenter(FragmentNavigator presenter) {
        this.presenter = presenter;
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new presenter; bit 1 on its own updates no view.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copy and clear under the lock, so a setter called during this pass sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FragmentNavigator presenter = this.presenter;
        IdLabelPair state = this.state;
        if ((dirtyFlags & 4) != 0) {
            // Bits 16 and 8 only record the locale branch in this local copy; nothing below reads
            // them.
            dirtyFlags |= CharSequenceUtils.isLanguage(getRoot(), "ar") ? 16 : 8;
        }
        // The name is read when bit 2 or 4 is set, and a null state gives null text. Example:
        // setState alone gives flags 2; 2 & 6 != 0, so the text updates, while 2 & 4 == 0 skips
        // the icon.
        String priceLabel = (dirtyFlags & 6) != 0 && state != null ? state.getName() : null;

        if ((dirtyFlags & 4) != 0) {
            // The listener and the arrow are set only on a full rebind, so a change of locale
            // shows only after invalidateAll.
            this.secondRow.setOnClickListener(this.containerClickListener);
            AppCompatImageView iconView = this.arrowIcon;
            android.graphics.drawable.Drawable icon;
            // the arrow points left for "ar"
            if (CharSequenceUtils.isLanguage(getRoot(), "ar")) {
                icon = ViewDataBinding.getDrawableFromResource(this.arrowIcon, AppIcons.ic_left_arrow_grey);
            } else {
                icon = ViewDataBinding.getDrawableFromResource(this.arrowIcon, AppIcons.ic_right_arrow_grey);
            }
            iconView.setImageDrawable(icon);
        }

        if (((dirtyFlags) & 6) != 0) {
            this.valueView.setText(priceLabel);
        }
    }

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
    public void setState(IdLabelPair state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int priceLabel, View input) {
        FragmentNavigator presenter = this.presenter;
        IdLabelPair state = this.state;

        // Both values must be set; a tap before setPresenter or setState does nothing.
        if (presenter != null && state != null) {
            presenter.navigateTo(state.getId());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
