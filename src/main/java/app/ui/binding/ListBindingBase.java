/*
 * Abstract base for a list screen binding. It keeps a header layout and a stores RecyclerView as
 * final views, plus a StoreItem variable that subclasses set through setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.StoreItem;

public abstract class ListBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat header;
    public final RecyclerView storesRecyclerView;
    public StoreItem item;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayoutCompat header,
                              RecyclerView storesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.storesRecyclerView = storesRecyclerView;
    }

    public abstract void setItem(StoreItem item);


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
