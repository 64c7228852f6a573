/*
 * Shows a notification's HTML in a single web view, using the data binding dirty-flag cycle.
 * setWebData records the model, marks bit 1 and asks for a rebind. invalidateAll marks bit 2.
 * executeBindings then runs later: it takes a snapshot of the flags, clears them under the lock,
 * and only then loads the content, so changes made while it runs are kept for the next pass.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import app.seller.model.OtherNotificationResponse;

/**
 * Binds the page of a notification: its content in the web view.
 */
public class ActivityOtherNotificationBinding extends WebViewBinding {
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work. Bit 1 means webData
     * changed, and 2 is the value invalidateAll sets.
     */
    private long mDirtyFlags = -1;

    public ActivityOtherNotificationBinding(DataBindingComponent component, View root) {
        // mapBindings looks for one tagged view in root, and slot 0 holds the web view.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private ActivityOtherNotificationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (WebView) bindings[0]);
        // Clears the binding tag from the view once the view has been found.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWebData(OtherNotificationResponse webData) {
        this.webData = webData;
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
        // Only bit 1 loads content. After invalidateAll alone, with the flags at 2, nothing is
        // reloaded. A null webData leaves the current page in place.
        if ((dirtyFlags & 1) != 0 && webData != null) {
            // With a null base URL and a null history URL, the HTML string is loaded as it is,
            // using the given MIME type and encoding.
            this.webView.loadDataWithBaseURL(null, webData.content, "text/html", "UTF-8", null);
        }
    }
}
