/*
 * Binds one page of a product's media pager: setItem stores the page and requests a rebind, and
 * executeBindings loads the page's image into the view. The navigator, product name and position
 * are only stored, because they are read when the image is tapped. The tap listener is attached on
 * the first pass only. A tap opens the media at this position and passes the video flag and URL.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.checkout.Tints;
import app.product.config.ProductPage;
import app.ui.actions.MediaGalleryNavigator;
import app.ui.generated.callback.ClickListener;

/** Binds item_product_page_view_pager: a tap on the picture opens it (or plays the video). */
public class ItemProductPageViewPagerBinding extends ProductPageBinding implements ClickListener.ClickHandler {
    private final View.OnClickListener mCallback;
    /**
     * -1 keeps a pass pending; invalidateAll sets bit 2, which attaches the listener, and setItem
     * ORs in bit 1, which loads the image.
     */
    private long mDirtyFlags = -1;

    public ItemProductPageViewPagerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ItemProductPageViewPagerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        productImage.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(ProductPage item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setMediaGalleryNavigator(MediaGalleryNavigator mediaGalleryNavigator) {
        mMediaGalleryNavigator = mediaGalleryNavigator;
    }

    @Override
    public void setProductName(String productName) {
        mProductName = productName;
    }

    @Override
    public void setPosition(Integer position) {
        mPosition = position;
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
        // Runs on either bit, but a null page leaves the old image in place.
        if ((dirtyFlags & 3) != 0 && mItem != null) {
            Tints.BindingAdapters.loadImage(productImage, mItem.imageUrl);
        }
        if ((dirtyFlags & 2) != 0) {
            productImage.setOnClickListener(mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // The position is required; a null product name or video URL is sent as an empty string,
        // so the navigator never receives null for those two.
        if (mMediaGalleryNavigator != null && mItem != null && mPosition != null) {
            mMediaGalleryNavigator.openMedia(view, mProductName == null ? "" : mProductName, mPosition, mItem.isVideo,
                    mItem.videoUrl == null ? "" : mItem.videoUrl);
        }
    }
}
