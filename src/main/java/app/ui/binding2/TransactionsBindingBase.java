/*
 * Abstract data-binding base for the transaction screen. It keeps the root layout and the orders
 * recycler, plus the two bound variables that the concrete binding's setters write and its
 * executeBindings reads.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.order.PaymentRecord;

public abstract class TransactionsBindingBase extends ViewDataBinding {

    // variables
    public Boolean hasData;

    /**
     * The variables are public and non-final so subclass setters can assign them. The subclass
     * reads a null hasData as false and a null summary as no record to show.
     */
    public PaymentRecord summary;

    // views
    public final RelativeLayout rootLayout;

    public final RecyclerView ordersList;

    public TransactionsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout rootLayout, final AppCompatTextView searchTransactionHeading, final RecyclerView ordersList) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.rootLayout = rootLayout;

        this.ordersList = ordersList;

    }

    /**
     * Abstract setters. The concrete binding marks a dirty bit for each and requests a rebind.
     */
    public abstract void setSummary(PaymentRecord summary);

    public abstract void setHasData(Boolean hasData);

}
