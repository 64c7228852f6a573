/*
 * Base binding for a row of three ImageViews tied to a MediaEntry item and a ProductFormHost
 * presenter. A concrete subclass supplies the three views, in first-second-third order, through
 * the constructor and implements both setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.order.MediaEntry;
import app.seller.ui.ProductFormHost;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public MediaEntry item;
    public ProductFormHost presenter;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public ImageRowBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView secondImageView, ImageView thirdImageView) {
        super(obj, view, localFieldCount);
        this.firstImage = imageView;
        this.secondImage = secondImageView;
        this.thirdImage = thirdImageView;
    }

    public abstract void setItem(MediaEntry mediaEntry);

    public abstract void setPresenter(ProductFormHost productFormHost);
}
