/*
 * Abstract binding for an order-item row that holds the bound OrderItem2 and leaves setting it,
 * and updating views, to a concrete subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.order.OrderItem2;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    public OrderItem2 item;


    public ItemBaseBinding2(Object obj, View view, int i, AppCompatTextView itemName) {
        super(obj, view, i);
    }

    public abstract void setItem(OrderItem2 orderItem);

}
