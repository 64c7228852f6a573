/*
 * Shows one banner page's image, labelled with the banner name as its content description. On tap
 * it passes the banner's type, name, id and dominant colour to the navigator. Bit 1 from setBanner
 * redraws the image, and bit 2 from invalidateAll also attaches the image's click listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.checkout.Tints;
import app.store.model.CartFee;
import app.ui.actions.CategoryProductNavigator;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a page of the home banner pager: its image opens the banner's category or product.
 */
public class ItemHomeBannerViewPagerBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final ImageView bannerImage;
    public CartFee mBanner;
    public CategoryProductNavigator mListener;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1;

    public ItemHomeBannerViewPagerBinding(DataBindingComponent component, View root) {
        // One slot, holding the image.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private ItemHomeBannerViewPagerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.bannerImage = (ImageView) bindings[0];
        this.bannerImage.setTag(null);
        // The listener is created with source id 1; onClick ignores the id since the image is the
        // only clickable view.
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    public void setBanner(CartFee banner) {
        this.mBanner = banner;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of property 1 as well as scheduling the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

    public void setListener(CategoryProductNavigator listener) {
        // The listener is read only in onClick, so setting it needs no rebind.
        this.mListener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartFee banner = this.mBanner;
        // Example: setBanner leaves the flags at 1, so image and description update but the click
        // listener is not attached again. A null banner leaves the old image in place.
        if ((dirtyFlags & 3) != 0 && banner != null) {
            Tints.BindingAdapters.loadImage(this.bannerImage, banner.getUrl());
            this.bannerImage.setContentDescription(banner.getName());
        }
        if ((dirtyFlags & 2) != 0) {
            this.bannerImage.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        CartFee banner = this.mBanner;
        // Taps that come before both banner and listener are set are dropped.
        if (this.mListener != null && banner != null) {
            this.mListener.openTarget(banner.getType(), banner.getName(), banner.getId(), banner.getDominantColor());
        }
    }
}
