/*
 * Gives direct access to a bundle option's spinner and its quantity text and buttons. There are no
 * variables, so callers set the views themselves, and the binding lifecycle methods below do
 * nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.R;

/** A bundle option offered as a drop-down, and the quantity of the choice with its ± buttons. */
public class BundleOptionDropDownLayoutBinding extends ViewDataBinding {
    public final Spinner dropdownBundleOptionSpinner;
    public final AppCompatTextView decrementQtyIv;
    public final AppCompatTextView qtyEt;
    public final AppCompatTextView incrementQtyIv;

    /**
     * Each view is looked up by id under root, so a layout without one of these ids leaves that
     * field null.
     */
    public BundleOptionDropDownLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        mapBindings(component, root, 1, null, null);
        dropdownBundleOptionSpinner = root.findViewById(R.id.dropdown_bundle_option_spinner);
        decrementQtyIv = root.findViewById(R.id.decrement_qty_iv);
        qtyEt = root.findViewById(R.id.qty_et);
        incrementQtyIv = root.findViewById(R.id.increment_qty_iv);
        // The root's plain tag is cleared before setRootTag attaches this binding to the root
        // view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Nothing is ever pending, since executeBindings has nothing to apply.
     */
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
