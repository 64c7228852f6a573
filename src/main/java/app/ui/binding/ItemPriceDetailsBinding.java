/*
 * Binds one total row of the cart's price details: setItem stores the total and requests a rebind,
 * and executeBindings copies its title and value into the two text views. There are no dirty
 * flags, so every pass rewrites both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.seller.model.catalog.CartTotal;

/**
 * Binds a row of the cart's price details (item_price_details): the total's title and value.
 */
public class ItemPriceDetailsBinding extends ItemBindingBase2 {
    private final TextView titleText;
    private final TextView valueText;

    public ItemPriceDetailsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ItemPriceDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        titleText = (TextView) bindings[1];
        valueText = (TextView) bindings[2];
        // The root's tag is cleared and then set to this binding under the data binding id, tying
        // the root view to this binding. The constructor requests no rebind, so the views stay
        // empty until setItem or invalidateAll is called.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setItem(CartTotal model) {
        this.model = model;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** The adapter sets model as a field, so each pass reads it afresh. */
    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null model clears both texts.
        titleText.setText(model == null ? null : model.getTitle());
        valueText.setText(model == null ? null : model.getValue());
    }
}
