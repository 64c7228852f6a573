/*
 * Binds the wishlist screen with three dirty bits, one per variable: setLoading sets 1,
 * setWishlist 2 and setController 4, each followed by a rebind request. executeBindings takes and
 * clears the bits under the lock. It then updates only what the set bits touch: the progress bar,
 * the item-dependent visibilities or the click listeners. invalidateAll sets all three bits, so a
 * full pass follows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.Wishlist;
import app.databinding.IdResources;
import app.ui.actions.WishListController;

/**
 * Binds the wishlist screen (activity_my_wishlist): its items, the progress bar while a page loads, the "empty" text
 * and the update, add all to cart and share buttons, shown while the wishlist holds items.
 */
public class ActivityMyWishlistBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is mapped by id, while slots 0 to 6 are the root and six views whose tags
        // are cleared.
        sViewsWithIds.put(IdResources.wish_list_rv, 7);
    }

    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final View buttonsLayout;
    public final TextView updateButton;
    public final TextView addAllToCartButton;
    public final TextView shareButton;
    public final RecyclerView wishListRv;
    private Boolean loading;
    private Wishlist wishlist;
    private WishListController controller;
    /**
     * Starts at -1, then the constructor's invalidateAll sets it to exactly 7.
     */
    private long mDirtyFlags = -1;

    public ActivityMyWishlistBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private ActivityMyWishlistBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        this.buttonsLayout = (View) bindings[3];
        this.buttonsLayout.setTag(null);
        this.updateButton = (TextView) bindings[4];
        this.updateButton.setTag(null);
        this.addAllToCartButton = (TextView) bindings[5];
        this.addAllToCartButton.setTag(null);
        this.shareButton = (TextView) bindings[6];
        this.shareButton.setTag(null);
        this.wishListRv = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Null until setLoading is first called.
     */
    public Boolean getLoading() {
        return loading;
    }

    /**
     * The value is stored before bit 1 is set under the lock, so the coming pass reads the new
     * value.
     */
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public Wishlist getWishlist() {
        return wishlist;
    }

    /**
     * Bit 2 recomputes the empty text, the buttons and the list together.
     */
    public void setWishlist(Wishlist wishlist) {
        this.wishlist = wishlist;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    public WishListController getController() {
        return controller;
    }

    /**
     * Bit 4 makes the next pass replace both button listeners.
     */
    public void setController(WishListController controller) {
        this.controller = controller;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 7 rather than OR-ing it in, which covers every bit this binding uses.
            mDirtyFlags = 7;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // safeUnbox treats null as false, so the bar stays hidden until loading is set to
            // true.
            this.progressBar.setVisibility(safeUnbox(this.loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 2) != 0) {
            // Until the first page came, neither the items' buttons nor the "empty" text show.
            boolean loaded = this.wishlist != null;
            // The total count decides, not the items on screen. A total of 0 shows the empty text
            // and hides the list and buttons, and a total of 3 does the opposite.
            boolean hasItems = loaded && this.wishlist.getTotalCount() > 0;
            this.emptyText.setVisibility(loaded && !hasItems ? View.VISIBLE : View.GONE);
            this.buttonsLayout.setVisibility(hasItems ? View.VISIBLE : View.GONE);
            this.wishListRv.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 4) != 0) {
            // Copied to a final local so the lambdas keep this controller; a later setController
            // sets bit 4 again and replaces both listeners.
            final WishListController controller = this.controller;
            // A null controller removes both listeners instead of leaving old ones attached.
            this.updateButton.setOnClickListener(controller == null ? null : v -> controller.removeItem());
            this.addAllToCartButton.setOnClickListener(controller == null ? null : v -> controller.addToCart());
        }
    }
}
