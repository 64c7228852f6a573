/*
 * Holds the four views of a bundle option's row. A subclass constructor hands them in, and they
 * are final, so they never change after construction. setVariable accepts no variable id, so any
 * data must reach a subclass through its own setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** A bundle option's row: its choices, and the quantity of the one chosen with its ± buttons. */
public abstract class QuantityBindingBase extends ViewDataBinding {
    public final RadioGroup bundleOptionRg;
    public final AppCompatTextView decrementQtyIv;
    public final AppCompatTextView incrementQtyIv;
    public final AppCompatTextView qtyEt;

    protected QuantityBindingBase(Object component, View root, int localFieldCount, RadioGroup bundleOptionRg,
            AppCompatTextView decrementQtyIv, AppCompatTextView incrementQtyIv, AppCompatTextView qtyEt) {
        // localFieldCount passes straight to ViewDataBinding, which sizes its observable slots
        // with it.
        super(component, root, localFieldCount);
        this.bundleOptionRg = bundleOptionRg;
        this.decrementQtyIv = decrementQtyIv;
        this.incrementQtyIv = incrementQtyIv;
        this.qtyEt = qtyEt;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
