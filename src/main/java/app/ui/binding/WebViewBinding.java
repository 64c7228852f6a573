/*
 * Declares a binding that exposes one WebView as a final field, plus an OtherNotificationResponse
 * variable that subclasses receive through setWebData.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.seller.model.OtherNotificationResponse;

public abstract class WebViewBinding extends ViewDataBinding {
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public final WebView webView;

  public OtherNotificationResponse webData;

  public abstract void setWebData(OtherNotificationResponse webData);
}
