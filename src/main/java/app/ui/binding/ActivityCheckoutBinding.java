/*
 * Binds the checkout layout in the data binding style. mapBindings collects five views, the
 * constructor stores them and invalidates everything, and setLoading sets a dirty bit and asks for
 * a rebind. On the next pass, executeBindings copies mLoading into the loader's visibility. The
 * dirty flags are only read or written under this object's lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the checkout screen: the steps' container, the shipping and payment step indicators, and
 * the loader that shows while a step's request runs.
 */
public class ActivityCheckoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View shippingStepIndicator;
    public final View paymentStepIndicator;
    public final ProgressBar loader;
    private boolean mLoading;
    /**
     * Bit 1 means loading changed and bit 2 means everything was invalidated. It starts at -1,
     * which the constructor's invalidateAll replaces.
     */
    private long mDirtyFlags = -1;

    public ActivityCheckoutBinding(DataBindingComponent component, View root) {
        // Slots 2 to 4 are found by id through sViewsWithIds, while slots 0 and 1, the root and
        // the loader, have their tags cleared after mapping.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityCheckoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.loader = (ProgressBar) bindings[1];
        this.loader.setTag(null);
        this.container = (FrameLayout) bindings[2];
        this.shippingStepIndicator = (View) bindings[3];
        this.paymentStepIndicator = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.lorvilia.mobikul.R.id.container, 2);
        sViewsWithIds.put(com.lorvilia.mobikul.R.id.shipping_page_indicator, 3);
        sViewsWithIds.put(com.lorvilia.mobikul.R.id.payment_page_indicator, 4);
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * The value is stored before the bit is set, so the next executeBindings sees it, and
     * notifyPropertyChanged(1) tells this binding's observers.
     */
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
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
            // This assigns 2 rather than OR-ing it in, yet the loader still updates because
            // executeBindings tests both bits with mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flags.
     */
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
            // The flags are taken and zeroed in one locked step, so a setLoading after this point
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The default false hides the loader with GONE, so it takes no space in the layout.
            this.loader.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        }
    }
}
