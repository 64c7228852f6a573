/*
 * Binds a CartPromo to a banner with image, title, background color and a pager whose height is
 * set from the screen width. Bit 1 marks a new promo and bit 2, set only by invalidateAll, marks
 * the layout; executeBindings takes and clears both under the lock, updates the promo views for
 * either bit and the pager height for bit 2 only.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.store.model.CartPromo;
import app.checkout.Tints;
import app.checkout.ValidationUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductSliderBinding extends AbstractProductSliderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, every bound view is located by its tag, filling four slots: 0 layout, 1
     * image, 2 title, 3 pager.
     */
    public static final SparseIntArray VIEW_IDS = null;
    public long dirtyFlags = -1L;

    public ProductSliderBinding(DataBindingComponent dataBindingComponent, View view) {
        // The views are looked up once and handed to the constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private ProductSliderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ViewPager) bindings[3], (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        this.promoImage.setTag(null);
        this.promoPager.setTag(null);
        this.promoTitle.setTag(null);
        this.promoLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPromo(CartPromo promo) {
        // Stores the promo and marks bit 1; the views change on the next binding pass, not here.
        this.promo = promo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the promo must be set through setPromo.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int pagerHeight = 0;
        CartPromo promoBanner = this.promo;
        long layoutDirty = flags & 2L;
        if (layoutDirty != 0L) {
            ValidationUtils.ValidationHelper helper = ValidationUtils.helper;
            // Two thirds of the screen width with integer division: 1080 gives 720, 1000 gives
            // 666.
            pagerHeight = (ValidationUtils.screenWidth * 2) / 3;
        }
        long promoDirty = flags & 3L;
        String image = null;
        String title;
        String backgroundColor;
        // A null promo passes null image, title and color to the adapters.
        if (promoDirty != 0L && promoBanner != null) {
            image = promoBanner.image;
            title = promoBanner.title;
            backgroundColor = promoBanner.backgroundColor;
        } else {
            backgroundColor = null;
            title = null;
        }
        if (promoDirty != 0L) {
            Tints.BindingAdapters.loadImage(this.promoImage, image);
            TextViewBindingAdapter.setText(this.promoTitle, title);
            Tints.BindingAdapters.setBackgroundColor(this.promoLayout, backgroundColor);
        }
        // Height is set only on a full refresh, so a change in screen width shows only after
        // invalidateAll.
        if (layoutDirty != 0L) {
            Tints.BindingAdapters.setHeight(this.promoPager, pagerHeight);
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
            // Replaces all bits with 2, which covers both the promo views (mask 3) and the pager
            // height.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
