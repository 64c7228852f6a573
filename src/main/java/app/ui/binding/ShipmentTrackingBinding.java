/*
 * Holds the tracking row's one variable in the public mInfo field. setInfo is left to a subclass,
 * and setVariable handles no id, so a value arrives only through setInfo or a direct write.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.model.TrackingInfo;

/** Base of a tracking number's row binding (item_shipment_tracking_details): the tracking it shows. */
public abstract class ShipmentTrackingBinding extends ViewDataBinding {
    public TrackingInfo mInfo;

    public ShipmentTrackingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setInfo(TrackingInfo info);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
