/*
 * Base for a home carousel binding. Three views are fixed by the constructor, and three public
 * variables are meant to be filled by a subclass through its abstract setters: the promo shown,
 * the navigator that opens the carousel, and the handler of its cards.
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

/**
 * Base of a home product carousel: its image, title and layout, the carousel, the navigator that
 * opens it whole and the handler of its product cards.
 */
public abstract class CarouselBindingBase extends ViewDataBinding {

    /**
     * These fields are public and mutable, so code can read them directly. Writing them directly
     * bypasses the subclass setters.
     */
    public CartPromo category;
    public CustomCarouselNavigator handler;
    public CatalogProductGridViewModel listener;
    public final ImageView groupNameText;
    public final TextView categoryTitleText;
    public final ConstraintLayout categoryDescriptionText;

    public CarouselBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView groupNameText, LinearLayout carouselHeading, TextView categoryTitleText, ConstraintLayout categoryDescriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.groupNameText = groupNameText;
        this.categoryTitleText = categoryTitleText;
        this.categoryDescriptionText = categoryDescriptionText;
    }

    public abstract void setCategory(CartPromo category);

    public abstract void setHandler(CustomCarouselNavigator handler);

    public abstract void setListener(CatalogProductGridViewModel listener);
}
