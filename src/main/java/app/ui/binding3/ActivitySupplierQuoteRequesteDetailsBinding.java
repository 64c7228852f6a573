/*
 * Binds the received request details screen: the tab strip and pager from slots 1 and 2, the
 * progress bar from slot 3, with slot 0 only untagged. No value is stored, because setLoading
 * writes the bar's visibility at once. That leaves the binding hooks nothing to track, and
 * hasPendingBindings always reports false.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A received request for quote: one tab per requested product, their pager and the progress bar
 * shown while the request loads.
 */
public class ActivitySupplierQuoteRequesteDetailsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ProgressBar progressBar;

    public ActivitySupplierQuoteRequesteDetailsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ActivitySupplierQuoteRequesteDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tabLayout = (TabLayout) bindings[1];
        viewPager = (ViewPager) bindings[2];
        progressBar = (ProgressBar) bindings[3];
        // Clears the binding tags on all four slots, root included, before the root is tagged for
        // this binding.
        for (int i = 0; i < 4; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
    }

    public void setLoading(Boolean loading) {
        // Null or false hides the bar with GONE, so it frees its space; only true shows it.
        progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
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
