/*
 * Concrete binding that shows an OrderItem's price and quantity in two text views under a
 * LinearLayoutCompat root. setSummary and invalidateAll set dirty bits and request a rebind.
 * executeBindings copies and clears the bits, then writes both texts when bit 0 (a new summary) or
 * bit 1 (a full rebind) is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.model.OrderItem;

public class PriceSummaryBinding extends PriceSummaryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; mapBindings fills all three slots from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public PriceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private PriceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the summary isn't registered as an observable, so changes inside the
        // OrderItem show only after setSummary is called again or a full rebind runs.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSummary(OrderItem Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItem Summary = mSummary;
        long summaryFlags = dirtyFlags & 0x3L;
        String SummaryQty = null;
        String SummaryPrice;
        // A null summary, or a pass without bit 0 or 1, leaves both texts null. On a summary or
        // full pass both views are then set to null text.
        if (summaryFlags != 0L && Summary != null) {
            SummaryQty = Summary.getQuantity();
            SummaryPrice = Summary.getPrice();
        } else {
            SummaryPrice = null;
        }
        if (summaryFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, SummaryPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SummaryQty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, which the 0x3 mask in executeBindings includes, so the next pass
            // rewrites both texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }
}
