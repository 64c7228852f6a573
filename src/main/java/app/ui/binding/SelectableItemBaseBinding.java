/*
 * Keeps a selectable address row's three variables as public fields with no setters, so whoever
 * holds the binding writes them directly. setVariable handles no id.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.actions.EmptyHolder;
import app.ui.model.address.Address;

/**
 * Base of a selectable address row's binding (SelectableItemBinding): the row's item, its position
 * and the handler of its click.
 */
public abstract class SelectableItemBaseBinding extends ViewDataBinding {
    public EmptyHolder handler;
    /**
     * Boxed, so it stays null until it is set.
     */
    public Integer position;
    public Address item;

    public SelectableItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
