/*
 * Abstract binding base holding a CartTotal model; subclasses implement setItem to receive it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.model.catalog.CartTotal;

public abstract class ItemBindingBase2 extends ViewDataBinding {

    public CartTotal model;

    public ItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(CartTotal model);

}
