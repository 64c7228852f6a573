/*
 * Abstract binding for a layout with two image views and two variables, a ProductImagePresenter
 * and an ImageData, whose setters a subclass implements. getImageView and getRemoveView return the
 * first and second view, so callers can reach them under those names.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.ImageData;
import app.quote.ui.ProductImagePresenter;

public abstract class ImagePairBinding extends ViewDataBinding {
    public ProductImagePresenter mImageModel;
    public ImageData mImageInfo;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImageView, ImageView secondImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }
    public abstract void setImageModel(ProductImagePresenter ImageModel);
    public abstract void setImageInfo(ImageData ImageInfo);

    /** The sample image and its remove button. */
    public ImageView getImageView() {
        return firstImageView;
    }

    public ImageView getRemoveView() {
        return secondImageView;
    }
}
