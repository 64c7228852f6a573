/*
 * Holds the views of a shimmer loading layout along with three bindable values: a grid view model,
 * a catalog product and a result count. The constructor stores the views for direct access. The
 * setters are abstract, so a concrete subclass decides how each value is stored and applied to the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.product.config.CatalogProduct;
import app.ui.actions.CatalogProductGridViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final RelativeLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView subtitleView;
    public final TextView labelView;
    public final AppCompatTextView valueView;
    public final TextView descriptionView;
    public final TextView detailView;
    public final TextView footerView;
    public final TextView footnoteView;
    public final TextView extraView;
    public final LottieAnimationView animationView;
    /**
     * These public fields hold the bound values. resultCount is a boxed Integer, so null is a
     * state distinct from 0.
     */
    public CatalogProductGridViewModel accountViewModel;
    public CatalogProduct itemViewModel;
    public Integer resultCount;

    /**
     * Arguments are assigned to the fields of the same name, so callers must pass views in this
     * parameter order. Swapping two views of the same type would still compile but bind the wrong
     * widget.
     */
    public ShimmerLoadingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, RelativeLayout rootLayout, ShimmerFrameLayout shimmerLayout, LinearLayoutCompat contentLayout, AppCompatTextView subtitleView, TextView labelView, ShimmerFrameLayout loadingLayout, AppCompatTextView valueView, TextView descriptionView, TextView detailView, TextView footerView, TextView footnoteView, TextView extraView, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.descriptionView = descriptionView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.footnoteView = footnoteView;
        this.extraView = extraView;
        this.animationView = animationView;
    }

    /**
     * Each of the three setters is abstract, leaving the concrete binding to choose how storing a
     * value marks views for update.
     */
    public abstract void setAccountViewModel(CatalogProductGridViewModel accountViewModel);

    public abstract void setItemViewModel(CatalogProduct itemViewModel);

    public abstract void setResultCount(Integer resultCount);
}
