/*
 * Abstract base for a section binding with three icons, a recycler view, a title text and a
 * subtitle text, all taken as constructor arguments and kept as final fields. Subclasses implement
 * the three abstract setters, which take a page layout model, a loading flag and a header model
 * that match the three variable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.model.page.PageLayoutResponse;
import app.seller.ui.SellerSectionLauncher;

public abstract class ProductListBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView actionIcon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * These are the layout's variables for the subclass setters to fill; isLoading is a boxed
     * Boolean, so it can hold null as well as true or false.
     */
    public PageLayoutResponse model;
    public Boolean isLoading;
    public SellerSectionLauncher headerModel;

    public ProductListBinding(Object obj, View view, int i, ImageView leftIcon, ImageView rightIcon, ImageView actionIcon,
                              RecyclerView recyclerView, LinearLayoutCompat contentLayout, AppCompatTextView titleText,
                              ShimmerFrameLayout firstShimmer, ShimmerFrameLayout secondShimmer, ShimmerFrameLayout thirdShimmer,
                              AppCompatTextView subtitleText) {
        super(obj, view, i);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionIcon = actionIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHeaderModel(SellerSectionLauncher sellerSectionLauncher);

    public abstract void setModel(PageLayoutResponse pageLayoutResponse);

    public abstract void setLoading(Boolean loading);
}
