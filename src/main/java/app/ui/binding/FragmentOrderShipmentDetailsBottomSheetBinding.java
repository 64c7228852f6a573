/*
 * Maps a shipment sheet's layout to its close button, items list and track button and exposes them
 * as public fields. It has no variables, sets no listeners and has nothing to rebind, so every
 * binding hook is empty or returns false.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binds a shipment's sheet (fragment_order_shipment_details_bottom_sheet): close, its items and "track". */
public class FragmentOrderShipmentDetailsBottomSheetBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final RecyclerView itemsRv;
    public final AppCompatTextView trackButton;

    public FragmentOrderShipmentDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds four entries: index 0 and the three views read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentOrderShipmentDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the tags on all four entries before they are cast to their view types.
        for (int i = 0; i < 4; i++) ((View) bindings[i]).setTag(null);
        closeButton = (AppCompatImageView) bindings[1];
        itemsRv = (RecyclerView) bindings[2];
        trackButton = (AppCompatTextView) bindings[3];
        setRootTag(root);
    }

    /**
     * Empty, because no view here depends on a variable.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
