/*
 * Binds a layout whose root LinearLayout holds two text views, which are looked up by the ids add
 * and remove and handed to the two-text base class. It declares no variables and observes nothing.
 * Its dirty-flag cycle therefore only tracks the first full invalidation: the constructor sets the
 * flag, requestRebind schedules a pass, and executeBindings clears the flag without touching any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class AddRemoveBinding extends TwoTextBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: add goes to slot 1 and remove to slot 2, while
     * slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.remove, 2);
    }

    public final LinearLayout container;

    /**
     * -1 sets every bit, so the binding counts as pending from construction until invalidateAll
     * narrows the flags to 0x1.
     */
    public long dirtyFlags = -1;

    public AddRemoveBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the view tree, and the private constructor
        // casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddRemoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);

        container = (LinearLayout) bindings[0];
        container.setTag(null);

        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
