/*
 * Abstract base for one page of the product gallery. It holds the page's ImageView and four
 * protected variables that subclass setters store: the ProductPage, the MediaGalleryNavigator that
 * handles the picture, the product name and the page's position. A public getter reads each one
 * back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.product.config.ProductPage;
import app.ui.actions.MediaGalleryNavigator;

/** A page of the product page's gallery: its picture, which opens the gallery full screen. */
public abstract class ProductPageBinding extends ViewDataBinding {
    public final ImageView productImage;
    /**
     * The page's data, written only by a subclass through setItem.
     */
    protected ProductPage mItem;
    /**
     * The navigator that the subclass wires to the picture.
     */
    protected MediaGalleryNavigator mMediaGalleryNavigator;
    protected String mProductName;
    /**
     * Boxed, so it is null until setPosition gives it a value.
     */
    protected Integer mPosition;

    /**
     * The image arrives already resolved from the layout, so the field is final.
     */
    protected ProductPageBinding(Object component, View root, int localFieldCount, ImageView productImage) {
        super(component, root, localFieldCount);
        this.productImage = productImage;
    }

    public ProductPage getItem() {
        return mItem;
    }

    public abstract void setItem(ProductPage item);

    public MediaGalleryNavigator getMediaGalleryNavigator() {
        return mMediaGalleryNavigator;
    }

    public abstract void setMediaGalleryNavigator(MediaGalleryNavigator mediaGalleryNavigator);

    public String getProductName() {
        return mProductName;
    }

    public abstract void setProductName(String productName);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(Integer position);
}
