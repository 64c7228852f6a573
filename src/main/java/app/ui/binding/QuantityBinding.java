/*
 * Maps four view ids to slots, passes those views to QuantityBindingBase and tracks a single
 * full-pass bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding.IdResources;

/**
 * Binding for a quantity row: a RadioGroup, decrement and increment views and the quantity text.
 * It has no variables, so executeBindings() only clears the dirty mask.
 */
public class QuantityBinding extends QuantityBindingBase {

    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public static final ViewDataBinding.IncludedLayouts resourceIds = null;
    /**
     * Slots 1 to 4 come from these ids; slot 0, the root layout, is filled from its binding tag.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(IdResources.bundle_option_rg, 1);
        viewIdToIndex.put(IdResources.decrement_qty_iv, 2);
        viewIdToIndex.put(IdResources.qty_et, 3);
        viewIdToIndex.put(IdResources.increment_qty_iv, 4);
    }

    public QuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, resourceIds, viewIdToIndex));
    }

    // Takes the views that were looked up once from the root.
    private QuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the radio group, the decrement view, the increment view and then the
        // quantity text, so the slots are taken in the order 1, 2, 4, 3 rather than the id map's
        // order.
        super(bindingComponent, root, 0, (RadioGroup) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so hasPendingBindings() stays true from here until the next
            // executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
