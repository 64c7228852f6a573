/*
 * Abstract base for a shipped item's row binding: subclasses implement setSummary, and the shown
 * OrderItem is kept in the public mSummary field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.model.OrderItem;

/** Base of a shipped item's row binding (item_order_shipment_items): the item it shows. */
public abstract class PriceSummaryBindingBase extends ViewDataBinding {
    public OrderItem mSummary;

    public PriceSummaryBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSummary(OrderItem summary);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
