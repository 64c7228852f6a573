/*
 * Binds one picture of the gallery strip. The image view is fixed at construction, and the page
 * shown arrives only through the subclass's setInfo, because setVariable always returns false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.product.config.ProductPage;

/** A small picture of the full-screen gallery's strip. */
public abstract class BaseRowBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected ProductPage info;

    protected BaseRowBinding(Object component, View root, int localFieldCount, ImageView imageView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public abstract void setInfo(ProductPage info);
}
