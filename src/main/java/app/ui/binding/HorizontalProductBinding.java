/*
 * Binds one product cell of a horizontal row and enables its add-to-cart button from the product's
 * canAddToCart. Instead of a bit mask, a single dirty boolean tracks the item. Only setItem and
 * invalidateAll schedule a rebind. The binding is itself the button's click listener and passes
 * the product's entityId to the handler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.config.CatalogProduct;
import app.ui.actions.CompareOwnerAlt;

/**
 * The binding of a cell of the compare screen's add-to-cart row (item_horizontal_scroller_product_view):
 * its button puts the product in the cart, when it can go there.
 */
public class HorizontalProductBinding extends ViewDataBinding implements View.OnClickListener {
    public final Button addToCartButton;
    /**
     * Stored and returned but not used by any view or click here.
     */
    private Integer position;
    private CatalogProduct item;
    private CompareOwnerAlt clickHandler;
    /**
     * True at start, so the binding reports pending work until the first executeBindings.
     */
    private boolean dirty = true;

    public HorizontalProductBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private HorizontalProductBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.addToCartButton = (Button) bindings[1];
        this.addToCartButton.setTag(null);
        // The binding is its own listener, so clicks work even before any bind pass has run.
        this.addToCartButton.setOnClickListener(this);
        setRootTag(root);
    }

    public Integer getPosition() {
        return position;
    }

    public CatalogProduct getItem() {
        return item;
    }

    public CompareOwnerAlt getClickHandler() {
        return clickHandler;
    }

    public void setPosition(Integer position) {
        // No rebind, because position affects no view.
        this.position = position;
    }

    public void setItem(CatalogProduct item) {
        this.item = item;
        dirty = true;
        // Only item drives the button, so this is the one setter that marks the binding dirty.
        requestRebind();
    }

    public void setClickHandler(CompareOwnerAlt clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View view) {
        // Does nothing unless both a handler and an item are set; the item's canAddToCart is not
        // checked here, only applied to the button.
        if (clickHandler != null && item != null) clickHandler.addToCart(item.entityId);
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
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the other bindings, this one has no lock around its flag.
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag first. With a null item the button keeps its previous enabled state,
        // which matters if the cell is reused.
        dirty = false;
        if (item != null) addToCartButton.setEnabled(item.canAddToCart);
    }
}
