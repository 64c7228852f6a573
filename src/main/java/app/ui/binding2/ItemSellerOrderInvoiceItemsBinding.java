/*
 * Shows one ordered product on a seller invoice: the name, a formatted line of SKU, price,
 * subtotal and total, and a status view handed to StatusBinding. setStatusInfo and invalidateAll
 * set dirty bits and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes the views. A rebind is also due when statusInfo no longer matches the item
 * last shown, compared by reference, so hasPendingBindings reports that case too.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.shopywise.android.R;

import app.model.order.OrderProduct;

/** A line of a seller's invoice: the product with its SKU, price and subtotal; the adapter writes its quantities into statusText. */
public class ItemSellerOrderInvoiceItemsBinding extends StatusBinding {

    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate; the constructor's invalidateAll replaces
     * the starting -1 with 2.
     */
    private long dirtyFlags = -1L;
    /** The line last shown: the adapter sets the statusInfo field directly, so a new one means a rebind. */
    private OrderProduct shownItem;

    public ItemSellerOrderInvoiceItemsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ItemSellerOrderInvoiceItemsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[3]);
        nameText = (AppCompatTextView) bindings[1];
        priceText = (AppCompatTextView) bindings[2];
        // Every entry mapBindings returned is cast and untagged, so all four must be present in
        // the layout.
        for (Object view : bindings) ((View) view).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStatusInfo(OrderProduct statusInfo) {
        this.statusInfo = statusInfo;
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
            return dirtyFlags != 0 || statusInfo != shownItem;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which does no harm because executeBindings tests
            // both bits together.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OrderProduct item = statusInfo;
        // Example: setStatusInfo(a) leaves flags at 1, so the views show a. If statusInfo is then
        // replaced by b while flags are 0, b != a still causes a rebind. A null item leaves the
        // previous text in place.
        if (((flags & 3L) != 0 || item != shownItem) && item != null) {
            shownItem = item;
            nameText.setText(item.getProductName());
            priceText.setText(getRoot().getResources().getString(R.string.seller_invoice_item, item.getSku(), item.getPrice(), item.getSubTotal(),
                    item.getTotalPrice()));
        }
    }
}
