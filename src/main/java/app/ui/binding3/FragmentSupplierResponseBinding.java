/*
 * Holds one status tab's views and a single boxed flag that drives its progress bar. enabled and
 * loading are two names for that one field: setLoading routes to setEnabled and isLoading reads
 * the same field, so callers may use either name. The binding hooks are no-ops, so the bar changes
 * only through these setters.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;

/**
 * One status tab of the supplier responses: their list, the empty text, a progress bar while the
 * tab loads.
 */
public class FragmentSupplierResponseBinding extends ViewDataBinding {
    /**
     * The empty view and list are found by id into slots 2 and 3; slot 1, the bar, is found by its
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.empty_view, 2);
        sViewsWithIds.put(ViewIds.supplier_response_rv, 3);
    }

    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final RecyclerView supplierResponseRv;
    private Boolean enabled;

    public FragmentSupplierResponseBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentSupplierResponseBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        emptyView = (TextView) bindings[2];
        supplierResponseRv = (RecyclerView) bindings[3];
        setRootTag(root);
    }

    /** The tab loads while enabled. */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        // safeUnbox treats null as false: null or false hides the bar, and true shows it.
        progressBar.setVisibility(safeUnbox(enabled) ? View.VISIBLE : View.GONE);
    }

    public Boolean isLoading() {
        return enabled;
    }

    public void setLoading(Boolean loading) {
        setEnabled(loading);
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
