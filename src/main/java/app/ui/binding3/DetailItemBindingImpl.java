/*
 * Wires the categories sheet. The constructor maps five views and sets up the save click once.
 * Afterwards the setters store values, and only setLoading touches the views. The click reads the
 * presenter field at tap time, so setPresenter can come before or after the sheet is shown.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import app.quote.ui.CategoryPresenter;
import app.supplier.CategorySelection;

/** Binds the categories sheet: the save button submits through the presenter, loading shows the bar. */
public class DetailItemBindingImpl extends DetailItemBinding {
    /**
     * Maps the two list ids to slots 3 and 4 of the bindings array, since those views are found by
     * id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.categories_rv, 3);
        sViewsWithIds.put(ViewIds.supplier_categories_rv, 4);
    }

    public DetailItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private DetailItemBindingImpl(DataBindingComponent component, View root, Object[] b) {
        // Slots 1 and 2 are the button and bar found by tag; slot 0 is the root.
        super(component, root, 0, (RecyclerView) b[3], (RecyclerView) b[4], (Button) b[1], (ProgressBar) b[2]);
        root.setTag(null);
        saveButton.setTag(null);
        progressBar.setTag(null);
        // Does nothing until a presenter is set, so taps before then are ignored.
        saveButton.setOnClickListener(v -> {
            if (presenter != null) presenter.submitCategories();
        });
        setRootTag(root);
    }

    @Override
    public void setDetails(CategorySelection details) {
        this.details = details;
    }

    @Override
    public void setPresenter(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        // Null counts as not loading: null or false hides the bar and enables save, while true
        // shows the bar and disables save so a second submit can't start.
        boolean busy = loading != null && loading;
        progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        saveButton.setEnabled(!busy);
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
