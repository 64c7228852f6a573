/*
 * Abstract base for a totals row binding: subclasses implement setOption, and the row's label and
 * value live as an OptionValue in the public option field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.model.OptionValue;

/** Base of a row of an order's totals: a label and its value. */
public abstract class OrderTotalsBinding extends ViewDataBinding {
    public OptionValue option;

    public OrderTotalsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOption(OptionValue option);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
