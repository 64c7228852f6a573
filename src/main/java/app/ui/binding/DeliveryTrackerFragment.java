/*
 * A binding base whose only member is the web view handed in at construction, fixed for the
 * binding's life. It has no variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the web payment screen (activity_web_payment): its web view.
 */
public abstract class DeliveryTrackerFragment extends ViewDataBinding {
    public final WebView paymentWebview;

    protected DeliveryTrackerFragment(Object bindingComponent, View root, int localFieldCount, WebView paymentWebview) {
        super(bindingComponent, root, localFieldCount);
        this.paymentWebview = paymentWebview;
    }
}
