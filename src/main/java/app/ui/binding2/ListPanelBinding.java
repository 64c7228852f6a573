/*
 * Abstract base for a binding with a header and a single list. It holds invoiceId, a
 * TrackingDialogLauncher presenter, OrderDetails3 data and a visible flag in public fields. It
 * keeps only the view references, and concrete subclasses must implement the four setters that
 * store these values.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.order.OrderDetails3;
import app.seller.ui.TrackingDialogLauncher;

public abstract class ListPanelBinding extends ViewDataBinding {

    public final LinearLayoutCompat header;
    public final RecyclerView itemsList;
    public String invoiceId;
    public TrackingDialogLauncher presenter;
    public OrderDetails3 data;
    public Boolean visible;

    public ListPanelBinding(Object object, View view, int i2, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        super(object, view, i2);
        this.header = linearLayoutCompat;
        this.itemsList = recyclerView;
    }

    public abstract void setPresenter(TrackingDialogLauncher handler);

    public abstract void setData(OrderDetails3 shipmentInfo);

    public abstract void setInvoiceId(String str);

    public abstract void setVisible(Boolean bool);
}
