/*
 * Holds the views of a full-screen product gallery, a pager, a horizontal scroller and a container
 * for small images, with no bound data; dirty bits are set and cleared, but executeBindings
 * updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ExtendedViewPager;

import app.databinding.IdResources;
import androidx.databinding.DataBindingComponent;

public class ProductGalleryBinding extends AbstractProductGalleryBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps three view ids to slots 1 to 3, which are found by id; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        VIEW_IDS.put(IdResources.full_screen_product_view_pager, 1);
        VIEW_IDS.put(IdResources.small_image_btn_hsv, 2);
        VIEW_IDS.put(IdResources.small_image_container, 3);
    }

    public ProductGalleryBinding(DataBindingComponent dataBindingComponent, View view) {
        // The views are looked up once and handed to the constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private ProductGalleryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ExtendedViewPager) bindings[1], (HorizontalScrollView) bindings[2],
                (LinearLayoutCompat) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be found from
        // the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bits, since the layout has no binding expressions; this makes
        // hasPendingBindings false after the pass.
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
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
            // A single bit, so hasPendingBindings reports true until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
