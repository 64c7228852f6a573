/*
 * Binds one row of a totals table: slot 0 is the TableLayout, and slots 1 and 2 are text views for
 * an option's label and formatted value. setOption stores the OptionValue in the inherited option
 * field, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * runs when either bit is set (mask 0x3) and writes both texts, passing null for both when no
 * option is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.OptionValue;

public class TableBinding extends OrderTotalsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is mapped by id; all three slots come from the bound views themselves.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final TableLayout table;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    public long dirtyFlags = -1;

    public TableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the OptionValue is not observed, so an edited label or value
        // shows only after setOption or invalidateAll.
        super(bindingComponent, root, 0);

        table = (TableLayout) bindings[0];
        table.setTag(null);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        valueView = (AppCompatTextView) bindings[2];
        valueView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOption(OptionValue OptionValue) {
        this.option = OptionValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, which falls inside the 0x3 mask, so the first pass always writes both
            // texts.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        OptionValue optionValue = option;
        java.lang.String optionLabel = null;
        java.lang.String optionFormattedValue = null;

        // Example: with flags 0x1 and a null option this block is skipped, both strings stay null,
        // and the next block passes null to both text views.
        if ((dirtyFlagsLocal & 0x3L) != 0 && optionValue != null) {
                    // read option.label
                    optionLabel = optionValue.getLabel();
                    // read option.formattedValue
                    optionFormattedValue = optionValue.getFormattedValue();
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, optionLabel);
            TextViewBindingAdapter.setText(this.valueView, optionFormattedValue);
        }
    }
}
