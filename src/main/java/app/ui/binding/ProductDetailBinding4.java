/*
 * Abstract binding with no views of its own: it keeps the product state and product info
 * variables, and a concrete subclass supplies both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.FragmentNavigator2;
import app.checkout.model.NamedCount;

public abstract class ProductDetailBinding4 extends ViewDataBinding {

    public abstract void setProductState(FragmentNavigator2 productState);
    public FragmentNavigator2 productState;
    public abstract void setProductInfo(NamedCount productInfo);
    public NamedCount productInfo;

    public ProductDetailBinding4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
