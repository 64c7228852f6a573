/*
 * Shows or hides the splash screen's progress bar from a nullable loading flag. setLoading stores
 * the value, marks bit 1, notifies property 1 and requests a rebind. executeBindings later takes
 * the flags and clears them under the lock, then updates the bar. The root view and the bar are
 * the two views that mapBindings returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the splash screen: its progress bar shows while loading.
 */
public class ActivitySplashScreenBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public Boolean mLoading;
    /**
     * Set to -1, so every bit is on and the first pass after construction always applies the
     * loading state.
     */
    private long mDirtyFlags = -1;

    public ActivitySplashScreenBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ActivitySplashScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells the property callbacks registered on this binding that property 1 changed, before
        // the view itself is rebound.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both the setter's bit 1 and invalidateAll's bit 2, so the bar is updated
        // after either one.
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null flag into false, so a null loading hides the bar, and GONE
            // also removes it from the layout.
            this.progressBar.setVisibility(safeUnbox(mLoading) ? View.VISIBLE : View.GONE);
        }
    }
}
