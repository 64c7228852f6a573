package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding that holds an image and a web view. Subclasses decide how setText updates the
 * views.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final WebView webView;

    public String text;

    public WebViewBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView imageView, WebView webView) {
        super(bindingComponent, rootView, localFieldCount);
        this.imageView = imageView;
        this.webView = webView;
    }

    public abstract void setText(String text);
}
