/*
 * Binds one credit memo line, a RefundItem, to a name text and a details text. setItem sets bit 1
 * and requests a rebind. executeBindings does not look at which bit is set: it rewrites both texts
 * whenever an item is present.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shopywise.android.R;

import app.model.order.RefundItem;

/** A line of a credit memo: the product with its price, quantity, subtotal, tax, discount and row total. */
public class CreditMemoItemBinding extends ViewDataBinding {

    public final AppCompatTextView nameText;
    public final AppCompatTextView detailsText;
    private RefundItem item;
    private long dirtyFlags = -1L;

    public CreditMemoItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private CreditMemoItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        nameText = (AppCompatTextView) bindings[1];
        detailsText = (AppCompatTextView) bindings[2];
        // Clears the layout tags of every mapped slot.
        for (Object view : bindings) ((View) view).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public RefundItem getItem() {
        return item;
    }

    public void setItem(RefundItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and executeBindings never checks
            // which bit it is.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        RefundItem line = item;
        // With no item, the views keep their previous text instead of being cleared.
        if (line == null) return;
        nameText.setText(line.getProductName());
        // credit_memo_item is formatted with the price, quantity, subtotal, tax, discount and row
        // total, in that order.
        detailsText.setText(getRoot().getResources().getString(R.string.credit_memo_item, line.getPrice(), line.getQty(), line.getSubTotal(),
                line.getTotalTax(), line.getDiscountTotal(), line.getRowTotal()));
    }
}
