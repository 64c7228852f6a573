/*
 * Abstract data-binding base that carries two layout variables, an IdLabelPair state and a
 * FragmentNavigator presenter, whose typed setters a subclass implements; setVariable returns
 * false for every id, so neither can be set through the generic variable-id path.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.FragmentNavigator;
import app.checkout.model.IdLabelPair;

public abstract class AddressFormBinding2 extends ViewDataBinding {
    public IdLabelPair state;
    public FragmentNavigator presenter;

    public abstract void setPresenter(FragmentNavigator fragmentNavigator);

    public abstract void setState(IdLabelPair idLabelPair);

    public AddressFormBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
