package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.model.OrderItem;

/**
 * Shows an OrderItem's price and quantity in two text views.
 */
public class PriceSummaryBinding extends PriceSummaryBindingBase {

    public static final ViewDataBinding.b_2 sIncludes = null;
    /**
     * No id-only views, so three slots hold exactly the three bound views.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public PriceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.a(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private PriceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: the summary is not observed, so only setSummary triggers a refresh.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public void setSummary(OrderItem Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0 is the summary; bit 1 is the full rebind set by g().
            mDirtyFlags |= 0x1L;
        }
        a(2);
        super.h();
    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItem Summary = mSummary;
        // 0x3 covers both bits, so either a new summary or a full rebind rewrites both texts.
        long summaryFlags = dirtyFlags & 0x3L;
        String SummaryQty = null;
        String SummaryPrice;
        // With a null Summary both values stay null and are still passed to the views.
        if (summaryFlags != 0L && Summary != null) {
            SummaryQty = Summary.qty;
            SummaryPrice = Summary.price;
        } else {
            SummaryPrice = null;
        }
        if (summaryFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.mboundView1, SummaryPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.a(this.mboundView2, SummaryQty);
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        h();
    }

    @Override
    public boolean a(int variableId, Object variable, int fieldId) {
        return false;
    }
}
