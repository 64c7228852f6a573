/*
 * Abstract base for a layout with one status text view. It stores that view and a public
 * OrderProduct variable, and leaves the setter to the concrete binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.order.OrderProduct;

public abstract class StatusBinding extends ViewDataBinding {

    public OrderProduct statusInfo;

    public final AppCompatTextView statusText;

    public abstract void setStatusInfo(OrderProduct statusInfo);

    public StatusBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
    }
}
