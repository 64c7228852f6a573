/*
 * Abstract base for ToggleRowBinding. It stores the RecyclerView passed to the constructor and a
 * boxed enabledFlag, which may be null; ToggleRowBinding treats null as false.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToggleBinding extends ViewDataBinding {

    public Boolean enabledFlag;

    public abstract void setEnabledFlag(
        Boolean enabledFlag
    );

    public final RecyclerView toggleList;

    public ToggleBinding(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        final RecyclerView toggleList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toggleList = toggleList;
    }
}
