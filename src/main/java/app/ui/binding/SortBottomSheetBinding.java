/*
 * Holds the sort sheet's radio group, passed in by a subclass and kept final. There are no
 * variables, so nothing here triggers a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the sort sheet of a product list (fragment_sort_bottom_sheet): the group its sort
 * options are added to.
 */
public abstract class SortBottomSheetBinding extends ViewDataBinding {
    /**
     * The only view kept; the root is available from ViewDataBinding's getRoot.
     */
    public final RadioGroup sortRadioGroup;

    protected SortBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup sortRadioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.sortRadioGroup = sortRadioGroup;
    }
}
