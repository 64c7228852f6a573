/*
 * Binds the payment screen's layout, which has no bindable variables. It maps a container found by
 * its tag and a WebView found by its id, and hands the WebView to the superclass. It also
 * registers itself on the root view. executeBindings only clears mDirtyFlags, so a rebind changes
 * no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.databinding.IdResources;

public class PaymentWebViewBinding extends DeliveryTrackerFragment {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout webViewContainer;
    public long mDirtyFlags;

    public PaymentWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the tagged container, and index 1 is the WebView located through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaymentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.mDirtyFlags = -1;
        this.webViewContainer = (LinearLayout) bindings[0];
        this.webViewContainer.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding lookup for
        // that view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable and reports every id as unhandled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings return true until the next pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(IdResources.payment_webview, 1);
    }
}
