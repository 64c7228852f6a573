/*
 * Abstract binding base holding an AddressEntry and a CategoryNavigator. The getters return the
 * stored fields directly, and storing new values is left to the subclasses' setter
 * implementations.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.store.model.AddressEntry;
import app.ui.actions.CategoryNavigator;

public abstract class TextItemBindingBase extends ViewDataBinding{

    public AddressEntry card;
    public CategoryNavigator clickHandler;

    public TextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public CategoryNavigator getListener() {
        return clickHandler;
    }

    public abstract void setListener(CategoryNavigator listener);

    public AddressEntry getData() {
        return card;
    }

    public abstract void setData(AddressEntry data);
}
