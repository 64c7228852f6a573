/*
 * Abstract data-binding base for a cart row. It holds an Address item and a FragmentHolder
 * variable, and leaves both setters to a generated subclass that must also trigger its own rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.order.model.Address;
import app.ui.actions.FragmentHolder;

public abstract class CartItemBinding extends ViewDataBinding {

    public Address item;

    public FragmentHolder cartInfo;

    public CartItemBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setItem(Address item);

    public abstract void setCartInfo(FragmentHolder cartInfo);
}
