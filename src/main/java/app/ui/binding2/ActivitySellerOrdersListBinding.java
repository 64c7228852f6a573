/*
 * Binds the seller's order list screen from a loading flag and an OrderList response held in
 * BaseOrderBinding. Each setter sets its dirty bit (1 for loading, 2 for the response) and
 * requests a rebind. executeBindings turns these into the progress bar's visibility, the count
 * heading and the empty message. The RecyclerView is only located here and passed to the base
 * class; nothing in this class fills it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shopywise.android.R;

import app.model.order.OrderList;

/**
 * The seller's orders: the count of orders, the rows, the loading bar and the empty text (shown when no order is
 * there).
 */
public class ActivitySellerOrdersListBinding extends BaseOrderBinding {

    /**
     * Gives mapBindings slot 4 for the view whose id is orders_rv.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.orders_rv, 4);
    }

    public final AppCompatTextView titleInfo;
    public final ProgressBar progressBar;
    public final AppCompatTextView emptyText;
    private long dirtyFlags = -1L;

    public ActivitySellerOrdersListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private ActivitySellerOrdersListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RelativeLayout) bindings[0], (RecyclerView) bindings[4]);
        titleInfo = (AppCompatTextView) bindings[1];
        progressBar = (ProgressBar) bindings[2];
        emptyText = (AppCompatTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        titleInfo.setTag(null);
        progressBar.setTag(null);
        emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        isLoading = loading;
        dirty(1L);
    }

    @Override
    public void setOrderListResponse(OrderList response) {
        orderListResponse = response;
        dirty(2L);
    }

    private void dirty(long flag) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // Bit 4 alone matches masks 5 and 6, so the first pass sets both the bar and the
            // heading.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 5L) != 0) progressBar.setVisibility(safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
        if ((flags & 6L) != 0) {
            // Empty only when a response exists and its list has no orders, so the empty text
            // stays hidden before any response arrives. The heading uses the total count and the
            // empty text uses the list, so each follows its own value.
            boolean empty = orderListResponse != null && orderListResponse.getOrderList().isEmpty();
            // No response gives a blank heading; otherwise x_orders is formatted with the
            // response's total count.
            titleInfo.setText(orderListResponse == null ? "" : getRoot().getResources().getString(R.string.x_orders, orderListResponse.getTotalCount()));
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
