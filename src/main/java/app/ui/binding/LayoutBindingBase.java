/*
 * Abstract binding base holding a LinearLayoutCompat supplied by the subclass constructor, plus an
 * OptionPrice item and a WebsiteSwitcher view model. Subclasses fill these through their
 * implementations of the two abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import app.store.model.OptionPrice;
import app.ui.actions.WebsiteSwitcher;

public abstract class LayoutBindingBase extends ViewDataBinding{
    public OptionPrice item;
    public WebsiteSwitcher viewModel;
    public final LinearLayoutCompat layout;

    public LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public abstract void setViewModel(WebsiteSwitcher viewModel);

    public abstract void setItem(OptionPrice item);
}
