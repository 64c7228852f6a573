/*
 * Base of the invoice details sheet's binding. It holds the root layout and the two lists as final
 * fields, and the sheet, loading flag, invoice id and invoice as public fields. The abstract
 * setters, written by the subclass, fill these fields and rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.InvoiceDetailsResponse;
import app.ui.actions.FragmentContextHolder3;

/**
 * Base of the invoice details sheet's binding (fragment_order_invoice_details_bottom_sheet): its layout, the lists of
 * the invoice's items and totals, and the sheet, loading flag, invoice id and invoice the subclass binds.
 */
public abstract class InvoiceBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final RecyclerView orderItemsRv;
    public final RecyclerView orderTotalsRv;
    public FragmentContextHolder3 mFragmentHolder;
    public Boolean mLoading;
    public String mInvoiceId;
    public InvoiceDetailsResponse mOrder;

    /**
     * The lists are passed in the order items first, then totals.
     */
    public InvoiceBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootLayout,
            RecyclerView orderItemsRv, RecyclerView orderTotalsRv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.orderItemsRv = orderItemsRv;
        this.orderTotalsRv = orderTotalsRv;
    }

    /**
     * Each setter is for the subclass to implement, storing the value in the matching m-field.
     */
    public abstract void setFragment(FragmentContextHolder3 fragment);

    public abstract void setLoading(Boolean loading);

    public abstract void setInvoiceId(String invoiceId);

    public abstract void setOrder(InvoiceDetailsResponse order);

    /**
     * False for every id, so values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
