/*
 * Keeps an invoice row's two variables as public fields. setNavigator and setTag are abstract, and
 * setVariable handles no id, so values arrive only through those setters or a direct write.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.model.Invoice;
import app.ui.actions.DetailsFragmentNavigator;

/**
 * Base of an invoice row's binding (item_order_invoices): the invoice it shows and the navigator its click opens
 * the invoice's details with.
 */
public abstract class TagBaseBinding extends ViewDataBinding {
    /**
     * Public and mutable, so a direct write skips setNavigator.
     */
    public DetailsFragmentNavigator navigator;
    public Invoice tag;

    public TagBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNavigator(DetailsFragmentNavigator navigator);

    public abstract void setTag(Invoice tag);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
