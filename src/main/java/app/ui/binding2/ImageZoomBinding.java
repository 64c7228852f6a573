/*
 * Abstract binding for a zoomable image layout that holds the zoom view and an image URL, and
 * leaves applying that URL to a subclass's setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ZoomImageView;

public abstract class ImageZoomBinding extends ViewDataBinding {
    public String imageUrl;

    public final ZoomImageView zoomImage;


    public ImageZoomBinding(Object obj, View view, int i2, ZoomImageView zoomImageView) {
        super(obj, view, i2);

        this.zoomImage = zoomImageView;
    }


    public abstract void setImageUrl(String imageUrl);
}
