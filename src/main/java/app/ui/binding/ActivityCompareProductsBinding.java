/*
 * Binds the compare screen with one dirty flag instead of per-field bits. setData and setLoading
 * store their value and call invalidateAll, which marks the binding dirty and requests a rebind.
 * Each executeBindings then recomputes both visibilities from the current fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.seller.model.catalog.FilterResponse;

/**
 * The binding of the compare screen (activity_compare_products): the progress while the list
 * loads, the empty list's message, and the container of its rows (products, one row per
 * attribute, add to cart).
 */
public class ActivityCompareProductsBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final LinearLayout compareContainer;
    /** The compare list shown. */
    public FilterResponse data;
    private boolean loading;
    private boolean dirty = true;

    public ActivityCompareProductsBinding(DataBindingComponent component, View root) {
        // There are four slots (root, progress bar, empty text, container), and no id map is
        // given.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ActivityCompareProductsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        this.compareContainer = (LinearLayout) bindings[3];
        this.compareContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns the same object as the public field data.
     */
    public FilterResponse getCompareList() {
        return data;
    }

    public void setData(FilterResponse data) {
        this.data = data;
        invalidateAll();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Returns the same value as isLoading.
     */
    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the fields are read, and no lock is taken here.
        dirty = false;
        // loading drives only the progress bar; this binding never changes the container's
        // visibility.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The empty message shows only once data is set and its product list is empty, so it stays
        // hidden while data is null. A non-null data must return a non-null list here, or isEmpty
        // throws.
        emptyText.setVisibility(data != null && data.getProductList().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
