/*
 * Abstract data-binding base for a card layout with an icon, a label and a ConstraintLayout, each
 * kept in a final field that the constructor sets. The three variables are public fields named
 * without the m prefix. Their setters use parameter names that differ from the field names and are
 * abstract, so a concrete subclass decides how each value is stored and when the views rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.store.model.CartPromo;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.actions.CustomCarouselNavigator;

public abstract class ImageCardBinding extends ViewDataBinding {

    public CatalogProductGridViewModel editor;
    public CustomCarouselNavigator header;
    public CartPromo detail;
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout rootLayout;

    public ImageCardBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView icon, TextView label, ConstraintLayout rootLayout, LinearLayout root) {
        super(bindingComponent, rootView, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.rootLayout = rootLayout;
    }

    public abstract void setProductFilter(CatalogProductGridViewModel products);

    public abstract void setItemSelectListener(CustomCarouselNavigator infoCallback);

    public abstract void setCartPromo(CartPromo cartPromo);

}
