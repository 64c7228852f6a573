/*
 * Maps the refunds tab's layout to its list of refunded groups and holds an order field. Nothing
 * is bound from a variable, so the rebinding hooks do nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The refunds tab of an order (fragment_refunds): the order and the list of its refunded groups. */
public class FragmentRefundsBinding extends ViewDataBinding {
    public final RecyclerView orderRefundsRv;
    /**
     * Public and never read or written by this binding itself.
     */
    public app.checkout.model.OrderDetailModel orderDetails;

    public FragmentRefundsBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private FragmentRefundsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        // The list is the only view kept; index 0 only has its tag cleared.
        this.orderRefundsRv = (RecyclerView) bindings[1];
        this.orderRefundsRv.setTag(null);
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty, so setting orderDetails never changes any view.
     */
    @Override
    protected void executeBindings() {
    }
}
