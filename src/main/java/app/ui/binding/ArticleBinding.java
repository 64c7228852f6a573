/*
 * Loads an HTML string into the dialog's web view using the dirty-flag cycle. setData stores the
 * text and marks bit 1, and invalidateAll marks bit 2. executeBindings clears the flags under the
 * lock and loads the text when either bit is set. The close button is only exposed, and no
 * listener is attached to it here.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gdpr_terms_conditions_webview_dialog_fragment: the terms (HTML) in a web view and a
 * close button.
 */
public class ArticleBinding extends ViewDataBinding {
    public final AppCompatImageView closeBtn;
    public final WebView webView;
    public String mData;
    /**
     * Set to -1, so a new binding reports pending bindings until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ArticleBinding(DataBindingComponent component, View root) {
        // Expects three tagged views: the root at 0, the close button at 1 and the web view at 2.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ArticleBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        closeBtn = (AppCompatImageView) views[1];
        webView = (WebView) views[2];
        // Every slot is cast and has its tag cleared without a null check, so all three views must
        // have been found.
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setData(String data) {
        mData = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 means either setData or a full invalidation reloads the page. With null data the
        // view keeps what it already shows.
        if ((dirtyFlags & 3) != 0 && mData != null) {
            webView.loadDataWithBaseURL(null, mData, "text/html", "UTF-8", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
