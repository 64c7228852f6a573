/*
 * Concrete binding for a small item made of a root LinearLayout, an image and a label, built on
 * ThumbnailContentBinding. Its views come from three tag slots; on a full rebind the root gets a
 * click callback, and when the summary or full-rebind bits are dirty with no summary set, the
 * image tint is reset to 0 and the label text to null. Dirty bits live in mDirtyFlags under the
 * binding's lock and are taken and cleared at the start of executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.actions.UnusedPlaceholder;
import app.ui.generated.callback.ClickListener;
import app.store.model.CartSummary;
import app.checkout.Tints;
import app.util.OnClickListenerFactory;
import app.checkout.Tints.BindingAdapters;

public class ThumbnailBinding extends ThumbnailContentBinding implements ClickListener.ClickHandler {
    /**
     * Null because every view is found by tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public final View.OnClickListener callback;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public ThumbnailBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ThumbnailBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, so onFieldChange has nothing to handle. Slot 1
        // is the image and slot 2 the label; slot 0, the root, is kept here as rootLayout.
        super(dataBindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.thumbnail.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.callback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit; it alone triggers the click listener and is also part
            // of mask 6, which resets the image and label.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnusedPlaceholder placeholder = this.placeholder;
        CartSummary summary = this.summary;
        long summaryDirty = 6L & dirtyFlags;
        if (summaryDirty != 0L && summary != null) {
            throw null;
        }
        if (summaryDirty != 0L) {
            BindingAdapters.setTint(this.thumbnail, 0);
            BindingAdapters.setText((TextView) this.label, (CharSequence) null);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        UnusedPlaceholder unusedPlaceholder = this.placeholder;
        CartSummary summary = this.summary;
        if (unusedPlaceholder != null) {
            throw null;
        }
    }
}
