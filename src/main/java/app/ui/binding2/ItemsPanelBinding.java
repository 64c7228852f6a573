/*
 * Abstract base for bindings that show an invoice header and two lists, one for items and one for
 * totals. It holds the invoiceId, InvoiceDeleteDialog presenter, OrderDetails data and visible
 * flag that subclasses read during binding. Concrete subclasses must implement the four setters,
 * and getData returns the stored data, null until one is stored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.order.OrderDetails;
import app.seller.ui.InvoiceDeleteDialog;

public abstract class ItemsPanelBinding extends ViewDataBinding {

    public final LinearLayoutCompat header;
    public final RecyclerView itemsList;
    public final RecyclerView totalsList;
    public String invoiceId;
    public InvoiceDeleteDialog presenter;
    public OrderDetails data;
    public Boolean visible;

    public ItemsPanelBinding(Object object, View view, int i2, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(object, view, i2);
        this.header = linearLayoutCompat;
        this.itemsList = recyclerView;
        this.totalsList = recyclerView2;
    }

    public abstract void setData(OrderDetails orderDetails);

    public abstract void setPresenter(InvoiceDeleteDialog invoiceDeleteDialog);

    public abstract void setInvoiceId(String str);

    public abstract void setVisible(Boolean bool);

    public OrderDetails getData() {
        return this.data;
    }
}
