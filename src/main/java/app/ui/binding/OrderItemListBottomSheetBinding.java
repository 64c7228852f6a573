/*
 * Holds the views of the order-items bottom sheet, whose only view of note is a RecyclerView. It
 * declares no binding variables, so every data-binding hook below is empty and the list is filled
 * by whatever code receives orderItemsRv.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The sheet listing an order's items to review (fragment_order_item_list_bottom_sheet). */
public class OrderItemListBottomSheetBinding extends ViewDataBinding {
    public final RecyclerView orderItemsRv;

    public OrderItemListBottomSheetBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings collects two tagged views: index 0 is the root container and index 1 is the
        // RecyclerView, which the private constructor unpacks in that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private OrderItemListBottomSheetBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.orderItemsRv = (RecyclerView) bindings[1];
        this.orderItemsRv.setTag(null);
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, and executeBindings is empty, so nothing here ever changes
        // a view.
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
