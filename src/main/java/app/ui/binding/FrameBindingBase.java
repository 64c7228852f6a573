/*
 * Base of a binding whose layout is a single frame; it holds that FrameLayout and accepts no
 * variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of a layout that is one frame (the AR view's): the frame, and no variables. */
public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout frame;

    public FrameBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since this layout has no variables.
        return false;
    }
}
