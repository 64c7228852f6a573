/*
 * Abstract base for the review bindings. It keeps the root LinearLayoutCompat and the current
 * Review in item, which subclasses fill through setItem and read when binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.order.Review;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    public Review item;
    public final LinearLayoutCompat rootLayout;

    public OrderSummaryBinding(Object obj, View view, int i, LinearLayoutCompat rootLayout) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(Review review);
}
