/*
 * Binds the shipments tab's progress bar and list of shipments. setLoading changes the bar
 * directly instead of going through the rebinding hooks, which all do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IdResources;

/** Binds an order's shipments tab (fragment_shipments): the list of shipments and the loader. */
public class FragmentShipmentsBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array, so that mapBindings can find the list by
     * its id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.order_shipments_rv, 2);
    }

    public final ProgressBar progressBar;
    public final RecyclerView orderShipmentsRv;

    public FragmentShipmentsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0, the bar at 1 and the list at 2, which is found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentShipmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        // Not cleared of its tag like the others, because the list is located by its id.
        orderShipmentsRv = (RecyclerView) bindings[2];
        setRootTag(root);
    }

    /** Shows the loader while the shop server is asked. */
    public void setLoading(Boolean loading) {
        // Applied at once rather than on the next frame. Null reads as false, so setLoading(null)
        // hides the bar.
        progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
    }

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
