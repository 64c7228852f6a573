/*
 * Abstract base for order summary rows that keeps the product-list container view and two public
 * variables: the order entry and the details navigator. OrderSummaryBinding2 implements the
 * setters by storing into these fields, and reads them in executeBindings and onItemClick.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.order.OrderEntry;
import app.seller.ui.OrderDetailsNavigator;

public abstract class PurchaseBinding extends ViewDataBinding {

    public OrderEntry purchaseItem;

    public OrderDetailsNavigator orderInfo;

    public final LinearLayoutCompat productListContainer;

    public abstract void setPurchaseItem(
        OrderEntry purchaseItem
    );

    public abstract void setOrderInfo(
        OrderDetailsNavigator orderInfo
    );

    public PurchaseBinding(
        final Object bindingComponent,
        final View root,
        final int localFieldCount,
        final LinearLayoutCompat productListContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productListContainer = productListContainer;
    }
}
