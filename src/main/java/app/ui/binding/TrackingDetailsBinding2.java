/*
 * Keeps the tracking sheet's list view and one public variable. setTracking is abstract, and
 * setVariable handles no id, so the holder arrives only through setTracking or a direct write to
 * tracking.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.TrackingFragmentHolder;

/** Base of the tracking sheet's binding (fragment_track_shipment_dialog): its list and the sheet it closes. */
public abstract class TrackingDetailsBinding2 extends ViewDataBinding {
    public final RecyclerView trackingDetailsRv;
    /**
     * Null until set.
     */
    public TrackingFragmentHolder tracking;

    public TrackingDetailsBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView trackingDetailsRv) {
        super(bindingComponent, root, localFieldCount);
        this.trackingDetailsRv = trackingDetailsRv;
    }

    public abstract void setTracking(TrackingFragmentHolder tracking);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
