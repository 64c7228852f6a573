/*
 * Binds one row's image. On the first pass, or after the bound ProductPage changes,
 * executeBindings() reads its imageUrl and placeholderUrl and hands both to the loadImage adapter
 * for the row's ImageView. setInfo() and invalidateAll() set dirty bits under a lock and request a
 * rebind, and executeBindings() takes a snapshot of those bits and clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.checkout.Tints;
import app.product.config.ProductPage;

public class InfoRowBinding extends BaseRowBinding {

    public final RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts resourceIds = null;

    /**
     * No id map: both slots, the root layout and the image view, come from the layout's tagged
     * views.
     */
    public static final SparseIntArray viewIdToIndex = null;

    public long dirtyFlags = -1L;

    public InfoRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, resourceIds, viewIdToIndex));
    }

    // Takes the views that were looked up once from the root.
    private InfoRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        imageView.setTag(null);
        // Registers this binding on the root under the data-binding tag id, so it can be retrieved
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String statusText = null;
        ProductPage localInfo = info;
        String titleText = null;
        // Bit 1 comes from setInfo and bit 2 from invalidateAll(). Either one passes the image fields to
        // loadImage again.
        long numbers = dirtyFlags & 3;

        if (numbers != 0) {
            // With no info bound, both strings stay null and loadImage is still called with them.
            if (localInfo != null) {
                titleText = localInfo.imageUrl;
                statusText = localInfo.placeholderUrl;
            }
        }
        if (numbers != 0) {
            // Example: setInfo(page) after the first pass leaves flags 1, 1 & 3 is nonzero, and
            // loadImage gets page.imageUrl and page.placeholderUrl.
            Tints.BindingAdapters.loadImage(imageView, titleText, statusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks the first full pass, and the mask 3 in executeBindings() covers it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is handled.
        return false;
    }

    @Override
    public void setInfo(ProductPage info) {
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
