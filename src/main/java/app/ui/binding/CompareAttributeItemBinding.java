/*
 * Concrete binding for the compare attribute item layout. The constructor maps the root view's
 * children into an array, hands the text view and the RecyclerView to the base class and registers
 * itself on the root. The binding has no variables or observed fields, so a binding pass only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdResources;

public class CompareAttributeItemBinding extends CompareAttributeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-only views to their slots in the bindings array: slot 1 holds the
     * RecyclerView and slot 2 the name text, while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(IdResources.attribute_rv, 1);
        sViewsWithIds.put(IdResources.attribute_name, 2);
    }

    public CompareAttributeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        // 3 is the size of the bindings array: the root plus the two views registered in
        // sViewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private CompareAttributeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding as a tag on the root lets DataBindingUtil.getBinding find it from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
