/*
 * Holds the views of a wishlist item's options sheet. It has no binding variables, so every
 * data-binding hook is empty, and callers add the option rows to optionsTable themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the sheet of a wishlist item's options (fragment_product_options_bottom_sheet): the table its rows go in.
 */
public class ProductOptionsBinding extends ViewDataBinding {
    public final TableLayout optionsTable;

    public ProductOptionsBinding(DataBindingComponent component, View root) {
        // mapBindings collects two tagged views: index 0 is the sheet's root and index 1 is the
        // table, which the private constructor unpacks in that order.
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ProductOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.optionsTable = (TableLayout) bindings[1];
        this.optionsTable.setTag(null);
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
        // Always false, since no variable exists that could leave a pass pending.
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
