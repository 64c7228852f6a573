/*
 * Shows an HTML string in a WebView held inside the parent's scroll view. setText stores the
 * string in the parent's text field, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and reloads the HTML if either
 * bit is set. Nothing observable is registered, so only these two calls cause a refresh.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.Tints.BindingAdapters;

public class WebViewBinding extends ScrollContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludesWeb = null;
    public static final SparseIntArray sViewsWithIdsWeb = null;

    public long mDirtyFlagsWeb = -1L;

    public final WebView webView;


    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // Collects two views: index 0 is the root scroll view and index 1 the web view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludesWeb, sViewsWithIdsWeb));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindingsWeb) {
        super((DataBindingComponent) bindingComponent, view, 0
                , (NestedScrollView) bindingsWeb[0]
                );
        this.webView = (WebView) bindingsWeb[1];
        this.webView.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view under the data binding tag id, which is where
        // DataBindingUtil.getBinding looks for it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }




    @Override
    public void setText(String Text) {
        super.text = Text;
        synchronized (this) {
            mDirtyFlagsWeb |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();

    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlagsWeb;
            mDirtyFlagsWeb = 0;
        }
        java.lang.String text = this.text;

        // Mask 0x3 covers a new text and a full invalidation. Example: setText(null) sets 0x1, so
        // null HTML is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadHtml(this.webView, text);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only property id 34, the text, belongs to this layout.
        if (variableId != 34) return false;
        setText((String) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlagsWeb != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlagsWeb = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }


    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
