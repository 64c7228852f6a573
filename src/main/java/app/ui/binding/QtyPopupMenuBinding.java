/*
 * Wires the quantity pop-up once per listener. setItem puts a click listener on each of the five
 * quantity rows and on the last row. Nothing is left for the data-binding pass, so invalidateAll,
 * hasPendingBindings and executeBindings do no work. The listener is kept in item, a field of the
 * base type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.checkout.DialogHelper;
import app.ui.actions.CartQtyUpdater;

/**
 * Binds the quantity pop-up of a wishlist or cart row (qty_popup_menu): quantities 1 to 5, each given to the row's
 * CartQtyUpdater, and a last row that closes the pop-up and asks for any quantity in DialogHelper's dialog.
 */
public class QtyPopupMenuBinding extends ItemBinding {
    private final View[] quantities = new View[5];
    public final View enterQuantity;

    public QtyPopupMenuBinding(DataBindingComponent component, View root) {
        // Seven slots: the root, the five quantity rows and the last row, read in that order by
        // the private constructor.
        this(component, root, mapBindings(component, root, 7, null, null));
    }

    private QtyPopupMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < 5; i++) {
            quantities[i] = (View) bindings[i + 1];
            quantities[i].setTag(null);
        }
        enterQuantity = (View) bindings[6];
        enterQuantity.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setItem(CartQtyUpdater listener) {
        this.item = listener;
        // Calling setItem again replaces the listener on all six rows.
        for (int i = 0; i < 5; i++) {
            // Row i sends i + 1 as text, so the third row (i = 2) sends "3".
            final String qty = String.valueOf(i + 1);
            quantities[i].setOnClickListener(v -> listener.updateQuantity(qty));
        }
        enterQuantity.setOnClickListener(v -> {
            // The pop-up is dismissed before the dialog opens. The dialog gets the listener's
            // context and row position.
            listener.getMQtyPopupWindow().dismiss();
            DialogHelper.Companion.showQuantityDialog(listener.getMContext(), listener.getPosition());
        });
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    @Override
    protected void executeBindings() {
    }
}
