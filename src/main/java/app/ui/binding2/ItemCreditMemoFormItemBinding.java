/*
 * Binds one editable credit memo line, an OrderItem2, to its name, a details text and a quantity
 * field whose edits go back into the item. Besides the dirty bits (1 for the item, 2 for the full
 * pass from invalidateAll), the binding compares item with shownItem. An item assigned straight to
 * the field therefore still counts as pending and is drawn on the next pass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Option;
import app.model.order.OrderItem2;

/** A line of the credit memo form: the product, its price and quantities, and the quantity to refund (typed into the item). */
public class ItemCreditMemoFormItemBinding extends ItemBaseBinding2 {

    public final AppCompatTextView nameText;
    public final AppCompatTextView detailsText;
    public final AppCompatEditText quantityInput;
    private long dirtyFlags = -1L;
    /** The item last shown: the adapter sets the item field directly, so a new one means a rebind. */
    private OrderItem2 shownItem;

    public ItemCreditMemoFormItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ItemCreditMemoFormItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base class receives the name text view, the same view stored in nameText.
        super(component, root, 0, (AppCompatTextView) bindings[1]);
        nameText = (AppCompatTextView) bindings[1];
        detailsText = (AppCompatTextView) bindings[2];
        quantityInput = (AppCompatEditText) bindings[3];
        for (Object view : bindings) ((View) view).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(OrderItem2 orderItem) {
        item = orderItem;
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
            // True after a direct assignment to item even when no bit is set.
            return dirtyFlags != 0 || item != shownItem;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if ((flags & 2L) != 0) {
            // Attached once per full pass. The lambda reads the item field when the text changes,
            // so edits go to whichever item is bound at that moment.
            TextViewBindingAdapter.setTextWatcher(quantityInput, null, null, null, () -> {
                if (item != null) item.setQuantity(String.valueOf(quantityInput.getText()));
            });
        }
        // Redraws on a dirty bit or an item swap, but never for a null item, which leaves the
        // previous texts in place.
        if (((flags & 3L) != 0 || item != shownItem) && item != null) {
            // Recorded first, so hasPendingBindings turns false for this item.
            shownItem = item;
            nameText.setText(item.getProductName());
            StringBuilder details = new StringBuilder(item.getPrice());
            // Price first, then one line per quantity option as label : value. For example, price
            // 10.00 with options Ordered 2 and Refunded 1 gives three lines: 10.00, Ordered : 2,
            // Refunded : 1.
            for (Option quantity : item.getQtyList()) details.append('\n').append(quantity.getLabel()).append(" : ").append(quantity.getValue());
            detailsText.setText(details);
            // Setting the text fires the watcher attached above, which writes the same quantity
            // back into the item.
            TextViewBindingAdapter.setText(quantityInput, item.getQuantity());
        }
    }
}
