package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.order.OrderList;
import app.seller.ui.SellerOrdersFilterOpener;

/**
 * Shared base for order layouts. It holds the state container and the item list views, and
 * subclasses implement setOrderListResponse and setLoading along with their dirty bits.
 */
public abstract class BaseOrderBinding extends ViewDataBinding {

    public final RelativeLayout stateContainer;

    public final RecyclerView itemList;

    public SellerOrdersFilterOpener viewModel;

    public OrderList orderListResponse;

    public Boolean isLoading;

    public abstract void setOrderListResponse(OrderList order);

    public abstract void setLoading(Boolean editable);

    public BaseOrderBinding(Object obj, View root, int localFieldCount, RelativeLayout stateContainer, RecyclerView itemList) {
        super(obj, root, localFieldCount);
        this.stateContainer = stateContainer;
        this.itemList = itemList;
    }
}
