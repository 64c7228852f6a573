/*
 * Abstract base of a generated binding for one request list tab, keeping its empty-state text
 * view, its RecyclerView and a loading flag. getLoading reads mLoading directly, while setLoading
 * is left to the concrete binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One status tab of the received requests for quote: their list, the text shown when there is
 * none, and the loading flag.
 */
public abstract class RfqListBinding extends ViewDataBinding {
    public final AppCompatTextView emptyView;
    public final RecyclerView supplierRfqRv;
    /**
     * Boxed, so null is possible as well as true and false.
     */
    protected Boolean mLoading;

    public RfqListBinding(Object component, View root, int localFieldCount, AppCompatTextView emptyView, RecyclerView supplierRfqRv) {
        super(component, root, localFieldCount);
        this.emptyView = emptyView;
        this.supplierRfqRv = supplierRfqRv;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(Boolean loading);
}
