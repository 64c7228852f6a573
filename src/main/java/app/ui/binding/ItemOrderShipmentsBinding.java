/*
 * Binds one shipment row of an order: the row shows the shipment's increment id with a "#" prefix,
 * and a tap hands the shipment to the presenter's details screen. setItem marks the binding dirty
 * and asks for a rebind, and executeBindings then writes the text. setSelection only stores the
 * presenter, which is read at click time. The click listener is attached once in the constructor,
 * so later rebinds never touch it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.OrderShipment;
import app.ui.actions.ShipmentPresenter;
import app.ui.generated.callback.ClickListener;

/** Binds a shipment's row (item_order_shipments): its number; a click opens its details. */
public class ItemOrderShipmentsBinding extends ItemSelectionBinding implements ClickListener.ClickHandler {
    public final AppCompatTextView shipmentText;
    /**
     * Starts at -1, every bit set, so hasPendingBindings is true before the first pass;
     * invalidateAll sets 2 and setItem ORs in 1.
     */
    private long dirtyFlags = -1L;

    public ItemOrderShipmentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemOrderShipmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[0]).setOnClickListener(new ClickListener(this, 1));
        shipmentText = (AppCompatTextView) bindings[1];
        shipmentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No rebind is requested, because the presenter is only read when the row is clicked.
     */
    @Override
    public void setSelection(ShipmentPresenter selection) {
        mSelection = selection;
    }

    @Override
    public void setItem(OrderShipment item) {
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Both the presenter and the shipment must be set, otherwise the click does nothing.
        if (mSelection != null && mItem != null) mSelection.showShipmentDetails(mItem);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // A null item clears the text; for an increment id of 100 the row reads "#100".
        TextViewBindingAdapter.setText(shipmentText, mItem == null ? null : "#" + mItem.getIncrementId());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
