/*
 * Base for a card binding that shows one Currency and passes clicks to a CurrencySwitcher, holding
 * the root LinearLayoutCompat given at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.CurrencySwitcher;
import app.store.model.Currency;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public Currency cardItem;
    public CurrencySwitcher clickHandler;
    public final LinearLayoutCompat rootLayout;

    public abstract void setCardItem(Currency cartItem);

    public abstract void setClickHandler(CurrencySwitcher currencySwitcher);

    public AbstractCardBinding(Object obj, View view, int localFieldCount, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, localFieldCount);
        this.rootLayout = linearLayoutCompat;
    }

    /**
     * Returns false for every variable id, so values must go through setCardItem and
     * setClickHandler.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
