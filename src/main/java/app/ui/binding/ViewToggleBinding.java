/*
 * Declares a binding with one bindable Boolean, visibleFlag, and keeps one view, overlayView,
 * taken from the bottomOverlayFlags argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewToggleBinding extends ViewDataBinding {

    public final View overlayView;
    public Boolean visibleFlag;

    public ViewToggleBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout paymentsContainer, View view, View bottomOverlayFlags, View overlay, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = bottomOverlayFlags;
    }

    public abstract void setVisibleFlag(Boolean visibleFlag);
}
