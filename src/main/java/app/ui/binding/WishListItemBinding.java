/*
 * Holds a wishlist row's views, handed in once by a subclass constructor, and the three variables
 * the row's bindings read: the cart item, its position and the dialogs handler. Subclasses
 * implement the three setters and fill the protected fields. Only the item has a getter here.
 * setVariable always answers false, so these variables can be set only through the typed setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.checkout.model.CartItem;
import app.ui.actions.WishListDialogs;

/**
 * The base of a wishlist row's binding (item_my_wish_list, bound by ProductItemBinding2): the item, its position in
 * the list and the screen's dialogs that its clicks open.
 */
public abstract class WishListItemBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatTextView discountLabel;
    public final ShimmerFrameLayout productImageLayout;
    public final AppCompatTextView productName;
    public final TextView regularPrice;
    /**
     * Null until a subclass's setItem stores a value; getItem returns whatever is held, null
     * included.
     */
    protected CartItem mItem;
    protected Integer mPosition;
    protected WishListDialogs mHandler;

    protected WishListItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container,
                                  LinearLayoutCompat actionsLayout, AppCompatTextView discountLabel,
                                  ShimmerFrameLayout productImageLayout, AppCompatTextView productName, TextView regularPrice) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.actionsLayout = actionsLayout;
        this.discountLabel = discountLabel;
        this.productImageLayout = productImageLayout;
        this.productName = productName;
        this.regularPrice = regularPrice;
    }

    public abstract void setItem(CartItem item);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(WishListDialogs handler);

    public CartItem getItem() {
        return mItem;
    }

    /**
     * Rejects every variable id, so assignment by id never reaches mItem, mPosition or mHandler.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
