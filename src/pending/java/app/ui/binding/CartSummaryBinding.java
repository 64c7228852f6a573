package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ui.actions.ProductFragmentHolder;
import app.seller.model.catalog.CartResponse;

/**
 * Base binding for the cart summary layout. Subclasses implement the three setters, and the view
 * fields are fixed at construction.
 */
public abstract class CartSummaryBinding extends ViewDataBinding {
    public final RelativeLayout buttonBar;
    public final MaterialCardView cardView;
    /**
     * Bindable variables are public and mutable. The abstract setters are the path that also
     * requests a rebind in implementations.
     */
    public Boolean compact;
    public final LinearLayoutCompat emptyContainer;
    public final LinearLayoutCompat footerLayout;
    public CartResponse itemList;
    public ProductFragmentHolder itemListener;
    public final RecyclerView itemRecyclerView;
    public final RecyclerView listView;
    public final AppCompatTextView priceText;
    public final LinearLayoutCompat rootLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final RecyclerView thumbnailList;
    public final AppCompatTextView titleText;

    public abstract void setItemList(CartResponse cartResponse);

    public abstract void setItemListener(ProductFragmentHolder productFragmentHolder);

    public abstract void setCompact(Boolean bool);

    /**
     * Several arguments share a type (RecyclerView, LinearLayoutCompat, AppCompatTextView).
     * Swapping two of them still compiles but binds the wrong views, so the order must match the
     * subclass call.
     */
    public CartSummaryBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootLayout, RelativeLayout buttonBar, RecyclerView listView, RecyclerView thumbnailList, LinearLayoutCompat footerLayout, AppCompatTextView titleText, AppCompatTextView secondaryText, LinearLayoutCompat emptyContainer, AppCompatTextView subtitleText, RecyclerView itemRecyclerView, MaterialCardView cardView, AppCompatTextView priceText, NestedScrollView scrollView, AppCompatSpinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.buttonBar = buttonBar;
        this.listView = listView;
        this.thumbnailList = thumbnailList;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.emptyContainer = emptyContainer;
        this.subtitleText = subtitleText;
        this.itemRecyclerView = itemRecyclerView;
        this.cardView = cardView;
        this.priceText = priceText;
        this.scrollView = scrollView;
    }
}
