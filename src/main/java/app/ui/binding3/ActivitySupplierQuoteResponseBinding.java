/*
 * Binds the supplier responses screen, where the spinner picks a product and the tabs and pager
 * show its responses. mapBindings places the views found by id into slots 2 to 4 using
 * sViewsWithIds; slot 0 is the root and slot 1 the progress bar. setLoading stores the flag and
 * sets the bar's visibility directly. The handler is only held for callers, so the rebind hooks
 * are empty.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.ViewIds;
import app.quote.ui.SupplierQuoteResponseNavigator;

/**
 * The supplier responses to one of the buyer's quote requests: the product picker, the status tabs
 * and their pages, a progress bar while they load.
 */
public class ActivitySupplierQuoteResponseBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the five-entry array that mapBindings fills. Each slot must
     * match the cast in the constructor, so changing one side needs the other.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.quote_item_spinner, 2);
        sViewsWithIds.put(ViewIds.tabs, 3);
        sViewsWithIds.put(ViewIds.view_pager, 4);
    }

    public final ProgressBar progressBar;
    public final AppCompatSpinner quoteItemSpinner;
    public final TabLayout supplierQuoteResponseTl;
    public final ViewPager viewPager;

    private SupplierQuoteResponseNavigator handler;
    private Boolean loading;

    public ActivitySupplierQuoteResponseBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivitySupplierQuoteResponseBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[1];
        // Only the root and the progress bar have their tags cleared; the id-mapped views in slots
        // 2 to 4 are left as they are.
        progressBar.setTag(null);
        quoteItemSpinner = (AppCompatSpinner) bindings[2];
        supplierQuoteResponseTl = (TabLayout) bindings[3];
        viewPager = (ViewPager) bindings[4];
        setRootTag(root);
    }

    public SupplierQuoteResponseNavigator getHandler() {
        return handler;
    }

    public void setHandler(SupplierQuoteResponseNavigator handler) {
        // Storing the handler touches no view and requests no rebind.
        this.handler = handler;
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
        // Applied immediately: true shows the bar, and false or null hides it with GONE.
        progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted through the generic path, so callers must use the typed setters.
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
