/*
 * Abstract binding base storing a flag, an AddressBook item and an AddressActions view model.
 * Subclasses implement the three setters, which fill these fields for their own executeBindings to
 * read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.checkout.model.AddressBook;
import app.ui.actions.AddressActions;

public abstract class FlagBindingBase extends ViewDataBinding{

    public Boolean flag;
    public AddressBook itemHolder;
    public AddressActions viewModel;

    public FlagBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(AddressActions viewModel);

    public abstract void setItem(AddressBook item);

    public abstract void setFlag(Boolean flag);
}
