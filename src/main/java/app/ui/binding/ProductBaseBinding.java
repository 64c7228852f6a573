/*
 * Abstract data binding for a layout bound to a ProductGroup and a GroupHandler: subclasses
 * implement the two setters, and the getters return the public fields, which stay null until
 * something assigns them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.GroupHandler;
import app.checkout.model.ProductGroup;

public abstract class ProductBaseBinding extends ViewDataBinding {


    public ProductGroup productGroup;

    public GroupHandler groupHandler;

    public ProductBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    public ProductGroup getGroup() {
        return productGroup;
    }

    public GroupHandler getHandler() {
        return groupHandler;
    }

    public abstract void setGroup(ProductGroup group);

    public abstract void setHandler(GroupHandler handler);

}
