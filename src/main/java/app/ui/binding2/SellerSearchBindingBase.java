/*
 * Abstract base for the seller search binding: it holds the four views located by the subclass and
 * the three binding variables. The subclass's setters store each variable, mark it dirty and
 * request a rebind, and its executeBindings and click handler read these fields back.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.model.SellerListing;
import app.seller.ui.SellerListNavigator;

public abstract class SellerSearchBindingBase extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final EditText searchEdit;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public Boolean loading;
    public SellerListing listing;
    /**
     * Read only when a click happens, not during binding, so replacing it affects the next click
     * without touching any view.
     */
    public SellerListNavigator navigator;

    public SellerSearchBindingBase(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, EditText searchEdit, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setListing(SellerListing listing);

    public abstract void setNavigator(SellerListNavigator navigator);
}
