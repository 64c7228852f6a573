/*
 * Writes a CustomerInfo into the seven value views inherited from the base, putting customer
 * fields into views named for product figures. The setters mark a dirty bit and ask for a rebind.
 * The text writes happen later in executeBindings, which reads and clears the flags under a lock,
 * so a set that races with a bind is not lost. The constructor's invalidateAll makes sure the
 * first pass runs.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.CustomerInfo;
import app.quote.ui.CustomerValidator;

/**
 * One customer of the supplier's customer list (item_customer_list): seven label and value rows, the values being
 * the customer's name, e-mail, address, gender, telephone, total of its orders and their number.
 */
public class ItemCustomerListBinding extends ProductBindingBase {
    /**
     * Bit 1 marks a new customer and bit 2 a full invalidate. The flags start as all ones, so the
     * binding reports pending before the first pass.
     */
    private long dirtyFlags = -1L;

    public ItemCustomerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private ItemCustomerListBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slots go to the base constructor in descending pairs (2,1, 4,3, through 14,13), the
        // order that constructor takes them.
        super(bindingComponent, root, 0, (AppCompatTextView) b[2], (AppCompatTextView) b[1], (AppCompatTextView) b[4],
                (AppCompatTextView) b[3], (AppCompatTextView) b[6], (AppCompatTextView) b[5], (AppCompatTextView) b[8],
                (AppCompatTextView) b[7], (AppCompatTextView) b[10], (AppCompatTextView) b[9], (AppCompatTextView) b[12],
                (AppCompatTextView) b[11], (AppCompatTextView) b[14], (AppCompatTextView) b[13]);
        for (Object view : b) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(CustomerInfo product) {
        // The field is set before the flag, so executeBindings, which reads product after taking
        // the flags, sees the new customer.
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setPresenter(CustomerValidator presenter) {
        this.presenter = presenter;
        // Neither marks dirty nor rebinds, since no bound text depends on the presenter.
        notifyPropertyChanged(1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2; executeBindings tests bits 1 and 2 together, so
            // either bit alone triggers a full refresh.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains set.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) setProduct((CustomerInfo) variable);
        else if (variableId == 1) setPresenter((CustomerValidator) variable);
        else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Takes and clears the flags in one locked step, so a setProduct landing during this pass
        // sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        CustomerInfo customer = product;
        // Example: after setProduct, dirty is 1, and 1 & 3 is nonzero, so all seven texts refresh.
        // A null customer skips the writes and leaves the previous texts.
        if ((dirty & 3L) != 0L && customer != null) {
            TextViewBindingAdapter.setText(qtyView, customer.getCustomerName());
            TextViewBindingAdapter.setText(priceView, customer.getCustomerEmail());
            TextViewBindingAdapter.setText(unitsView, customer.getCustomerAddress());
            TextViewBindingAdapter.setText(samplesView, customer.getCustomerGender());
            TextViewBindingAdapter.setText(perUnitView, customer.getCustomerTelephone());
            TextViewBindingAdapter.setText(minView, customer.getCustomerBaseTotal());
            TextViewBindingAdapter.setText(stockView, customer.getCustomerOrderCount());
        }
    }
}
