/*
 * Abstract base for an ordered item's row binding. It keeps the OrderItem2 and the
 * OrderItemHandler for its clicks in public fields, which subclasses fill in through their setters
 * and which callers read back through the getters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.checkout.model.OrderItem2;
import app.ui.actions.OrderItemHandler;

/** Base of an ordered item's row: the item and the handler of its clicks. */
public abstract class ProductItemBaseBinding extends ViewDataBinding {
    /**
     * The product image's shimmer container, passed in already resolved by the subclass
     * constructor.
     */
    public final ShimmerFrameLayout productImage;
    public OrderItem2 mItem;
    public OrderItemHandler mHandler;

    public ProductItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout productImage) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
    }

    public OrderItem2 getItem() {
        return mItem;
    }

    public OrderItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setItem(OrderItem2 item);

    public abstract void setHandler(OrderItemHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
