/*
 * Binds the sort sheet's layout to its radio group, which the superclass holds. Every binding hook
 * is a no-op because nothing is bound from a variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the sort sheet's layout; it has no variables.
 */
public class FragmentSortBottomSheetBinding extends SortBottomSheetBinding {

    public FragmentSortBottomSheetBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private FragmentSortBottomSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 1 is the radio group that becomes the superclass's sortRadioGroup; index 0 only
        // has its tag cleared.
        super(component, root, 0, (RadioGroup) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.sortRadioGroup.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
