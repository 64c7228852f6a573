/*
 * Abstract data-binding base for the cancel-order screen: it keeps the two comment input layouts
 * and the two lists, plus the three binding variables that concrete subclasses assign through the
 * abstract setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.model.order.OrderDetails2;
import app.seller.ui.CancelOrderFragment;

public abstract class CancelOrderBindingBase extends ViewDataBinding {
    public final TextInputLayout sellerCommentLayout;
    public final RecyclerView itemsList;
    public final RecyclerView historyList;
    public final TextInputLayout adminCommentLayout;
    /**
     * Filled in only by a subclass's setOrderDetails; getOrderDetails just returns it, so it stays
     * null until that setter runs.
     */
    public OrderDetails2 orderDetails;
    public CancelOrderFragment cancelOrderFragment;
    /**
     * Boxed Boolean, so besides true and false it may also hold null.
     */
    public Boolean loading;

    public CancelOrderBindingBase(Object bindingComponent, View root, int localFieldCount, TextInputLayout sellerCommentLayout, AppCompatTextView titleView, RecyclerView itemsList, RecyclerView historyList, TextInputLayout adminCommentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.sellerCommentLayout = sellerCommentLayout;
        this.itemsList = itemsList;
        this.historyList = historyList;
        this.adminCommentLayout = adminCommentLayout;
    }

    public OrderDetails2 getOrderDetails() {
        return this.orderDetails;
    }

    public abstract void setCancelOrderFragment(CancelOrderFragment cancelOrderFragment);

    public abstract void setOrderDetails(OrderDetails2 orderDetails);

    public abstract void setLoading(Boolean loading);
}
