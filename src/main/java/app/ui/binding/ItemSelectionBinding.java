/*
 * Abstract binding with no view fields that holds an OrderShipment item and a ShipmentPresenter
 * selection. Both setters are abstract, so a subclass decides how the values are stored and
 * rebound.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.model.OrderShipment;
import app.ui.actions.ShipmentPresenter;

public abstract class ItemSelectionBinding extends ViewDataBinding {

    public OrderShipment mItem;
    public ShipmentPresenter mSelection;

    public ItemSelectionBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }

    public abstract void setSelection(ShipmentPresenter Selection);

    public abstract void setItem(OrderShipment Item);

}
