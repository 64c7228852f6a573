/*
 * Abstract data-binding base for a layout with a RecyclerView, an image view and a
 * LinearLayoutCompat container, bound to a StoreData model. Subclasses implement setModel, and
 * getModel returns the current mModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.store.model.StoreData;

public abstract class BaseRecyclerImageBinding extends ViewDataBinding {

    public StoreData mModel;

    // views
    public final LinearLayoutCompat containerLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView imageView;

    public BaseRecyclerImageBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LinearLayoutCompat containerLayout, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
    }

    public abstract void setModel(StoreData model);

    public StoreData getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
