/*
 * Holds a zoom image view and two bound variables, a cart fee summary and a navigator listener.
 * The getters return the stored fields directly, and subclasses implement the setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.CategoryProductNavigator;
import app.store.model.CartFee;
import com.lorvilia.mobikul.customviews.ZoomImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    @NonNull
    public final ZoomImageView zoomImage;
    public CartFee mSummary;
    public CategoryProductNavigator mListener;

    /**
     * The zoom view arrives already resolved, so the constructor only stores it once the base
     * binding has been set up.
     */
    public ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ZoomImageView zoomImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoomImage = zoomImage;
    }

    @Nullable
    public CartFee getSummary() {
        return mSummary;
    }

    public abstract void setSummary(@Nullable CartFee summary);

    @Nullable
    public CategoryProductNavigator getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable CategoryProductNavigator listener);
}
