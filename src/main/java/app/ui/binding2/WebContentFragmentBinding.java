/*
 * Concrete binding for a page that renders a String of HTML in a WebView inside a container
 * layout. setContent, or setVariable with id 34, stores the string, marks bit 1 and requests a
 * rebind. executeBindings then takes the dirty bits and passes the string to loadHtml. The
 * constructor's invalidateAll sets bit 2, so the first pass loads the WebView even before any
 * content is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.Tints.BindingAdapters;

public class WebContentFragmentBinding extends WebContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are registered, so the two-slot array holds just the tagged container and
     * WebView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final WebView webView;

    public WebContentFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        // Storing this binding under the dataBinding id lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.webContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false; a value for id 34 that is not a String would fail
        // the cast.
        if (variableId != 34) return false;
        setContent((String) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setContent arriving mid-pass marks
        // a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String Content = this.webContent;
        // Mask 3 covers both a new content string (bit 1) and a full invalidation (bit 2).
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadHtml(this.webView, Content);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The content is a plain variable, so no observable field ever reports a change.
        return false;
    }
}
