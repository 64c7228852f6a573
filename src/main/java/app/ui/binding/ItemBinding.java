/*
 * Abstract data-binding base whose single bound variable is a cart quantity updater, applied
 * through a subclass's setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.CartQtyUpdater;

public abstract class ItemBinding extends ViewDataBinding {
    public CartQtyUpdater item;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(CartQtyUpdater listener);
}
