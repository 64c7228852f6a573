/*
 * Abstract base for an invoice binding that keeps the RecyclerView and two variables, leaving
 * setInvoice to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.OrderDetailModel;

public abstract class InvoiceListBinding extends ViewDataBinding {

    public Boolean mIsVisible;
    public OrderDetailModel mInvoice;
    public final RecyclerView recyclerView;

    public InvoiceListBinding(Object bindingComponent, View rootView, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setInvoice(OrderDetailModel Invoice);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
