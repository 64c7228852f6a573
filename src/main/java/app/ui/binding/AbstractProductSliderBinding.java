/*
 * A base binding for a home carousel that keeps its image, pager, title and layout plus the promo
 * they show. A subclass decides in setPromo how the promo reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.store.model.CartPromo;

/**
 * Base of a home image carousel: its image, title, pager and layout, and the carousel they show.
 */
public abstract class AbstractProductSliderBinding extends ViewDataBinding {

    /**
     * Public and not final, so code can write it directly; doing so never goes through setPromo or
     * anything a subclass attaches to that call.
     */
    public CartPromo promo;
    public final ImageView promoImage;
    public final ViewPager promoPager;
    public final TextView promoTitle;
    public final ConstraintLayout promoLayout;

    public AbstractProductSliderBinding(Object bindingComponent, View root, int localFieldCount, ImageView promoImage, ViewPager promoPager, TextView promoTitle, ConstraintLayout promoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.promoImage = promoImage;
        this.promoPager = promoPager;
        this.promoTitle = promoTitle;
        this.promoLayout = promoLayout;
    }

    public abstract void setPromo(CartPromo promo);
}
