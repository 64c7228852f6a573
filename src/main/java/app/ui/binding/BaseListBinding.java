/*
 * Abstract data-binding base for a layout that holds a RecyclerView inside a LinearLayoutCompat.
 * It keeps the views a subclass passes in and declares setModel for a FragmentContextHolder, held
 * in mModel, for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.FragmentContextHolder;

public abstract class BaseListBinding extends ViewDataBinding {

    public FragmentContextHolder mModel;

    // views
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat containerLayout;

    public BaseListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LinearLayoutCompat containerLayout) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
    }

    public abstract void setModel(FragmentContextHolder model);
}
