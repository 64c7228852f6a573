/*
 * Binds an image URL string to a zoomable image view inside a linear layout. setImageUrl stores
 * the URL, marks dirty bit 2 and requests a rebind, while invalidateAll marks bit 4 for a full
 * bind. executeBindings sizes the image view only on a full bind and loads the image whenever the
 * URL changed or a full bind runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ZoomImageView;

import app.checkout.Tints.BindingAdapters;
import app.checkout.ValidationUtils;
import androidx.databinding.library.R.id;

public class ZoomImageBinding extends ImageZoomBinding {

    // Includes

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because both views are found through binding tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 2 is the URL, bit 4 is the full bind; invalidateAll in the constructor replaces this
     * initial value.
     */
    public long mDirtyFlags = -1L;
    // Layout
    public final LinearLayoutCompat container;

    public ZoomImageBinding(androidx.databinding.DataBindingComponent parent, View root) {
        // Two slots: slot 0 is the layout and slot 1 is the zoom view.
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 2, sIncludes, sViewsWithIds));
    }

    private ZoomImageBinding(androidx.databinding.DataBindingComponent parent, View root, Object[] viewGroup) {
        super(parent, root, 0, (ZoomImageView) viewGroup[1]);
        // Layout assignment
        container = (LinearLayoutCompat) viewGroup[0];
        container.setTag((Object) null);
        zoomImage.setTag((Object) null);
        // Tags the root with this binding, so the binding can be looked up again from its root
        // view.
        root.setTag(id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 91, the same id setImageUrl announces, is accepted; any other id
        // returns false.
        if (variableId != 91) return false;
        setImageUrl((String) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int flags) {
        return false;
    }

    @Override
    public void setImageUrl(String url) {
        imageUrl = url;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String url;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        url = imageUrl;
        boolean andHeightFlag = false;
        // Mask 6 is bit 2 or bit 4, so the URL is loaded after a change or on a full bind.
        andHeightFlag = (6L & flags) != 0L;
        // The height is set on a full bind only, so a URL change keeps the current size.
        if ((flags & 4L) != 0L) {
            // Image area takes half the screen plus a fixed offset
            BindingAdapters.setHeight((View) zoomImage, ValidationUtils.screenSize / 2 + 140);
        }
        if (andHeightFlag) {
            BindingAdapters.loadImage(zoomImage, url);
        }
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
}
