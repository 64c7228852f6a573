/*
 * Binding for a layout made of a FrameLayout root and a WebView. It declares no variables and
 * observes no fields, so there is nothing to bind. The constructor maps the two views, tags the
 * root with this binding and calls invalidateAll, which sets bit 1. executeBindings then clears
 * the bits without touching any view, after which hasPendingBindings reports false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.IdResources;

public class WebViewBinding2 extends BaseWebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts includesBinding = null;
    /**
     * Puts the WebView's id at slot 1 so mapBindings returns it there; slot 0 is the root
     * FrameLayout.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
            viewIdsMap.put(IdResources.webview, 1);
    }
    // views
    public final FrameLayout container;
    // variables
    public long dirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includesBinding, viewIdsMap));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable is registered, and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0L) {
                            return true;
                    }
            }
            return false;
    }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        @Override
        public void executeBindings() {
            long dirtyFlagsCopy;
            synchronized (this) {
                dirtyFlagsCopy = dirtyFlags;
                dirtyFlags = 0L;
                return;
            }
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            return false;
        }
}
