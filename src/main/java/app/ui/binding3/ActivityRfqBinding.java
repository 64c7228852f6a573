/*
 * Binds the request-for-quote screen on top of BaseTabsBinding, which receives the root, the tab
 * strip and the pager from slots 0 to 2 of the mapped views. This class keeps only the progress
 * bar and drives it straight from setVerified. Nothing is ever pending, so the rebind hooks are
 * empty and hasPendingBindings always returns false.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The received requests for quote: the status tabs, their pager and the progress bar shown while
 * the requests load.
 */
public class ActivityRfqBinding extends BaseTabsBinding {
    public final ProgressBar progressBar;

    public ActivityRfqBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ActivityRfqBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, null, (RelativeLayout) bindings[0], (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.progressBar = (ProgressBar) bindings[3];
        // Tags are cleared only after the base constructor has taken its views, and all four slots
        // must be views.
        for (int i = 0; i < 4; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setVerified(Boolean verified) {
        // The inherited verified flag switches the bar: true shows it, and false or null hides it.
        // This is applied at once rather than in executeBindings.
        this.verified = verified;
        progressBar.setVisibility(safeUnbox(verified) ? View.VISIBLE : View.GONE);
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
