/*
 * Abstract data-binding base that only keeps the WebView a subclass passes in, with no bound
 * variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {

    // views
    public final WebView webView;

    public BaseWebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);

        this.webView = webView;
    }
}
