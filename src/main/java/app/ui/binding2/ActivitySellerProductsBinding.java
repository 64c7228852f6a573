/*
 * Binds the seller's product list screen: a loading flag, product sales data and an optional
 * empty-state message drive the progress bar, the count heading and the empty text. Setters set
 * bit 1 (loading), bit 2 (product data) or bit 4 (message) and request a rebind. invalidateAll
 * sets bit 8, which every mask in executeBindings includes, so the first pass sets all three
 * views. Unlike the orders screen, this class extends ViewDataBinding directly and holds its own
 * variables and RecyclerView.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shopywise.android.R;

import app.model.order.ProductSalesList;

/**
 * The seller's product list: the count of products, the rows, the loading bar and the empty text (shown when an
 * empty-layout message is set).
 */
public class ActivitySellerProductsBinding extends ViewDataBinding {

    /**
     * Lets mapBindings put the view whose id is products_rv into slot 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.products_rv, 4);
    }

    public final AppCompatTextView titleInfo;
    public final ProgressBar progressBar;
    public final AppCompatTextView emptyText;
    public final RecyclerView productsRv;
    /**
     * These variables are public. Writing them directly skips the dirty bits, so no rebind follows
     * until a setter or invalidateAll runs.
     */
    public Boolean isLoading;
    public ProductSalesList productListResponse;
    public ProductSalesList productSales;
    public String emptyLayoutModel;
    private long dirtyFlags = -1L;

    public ActivitySellerProductsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewsWithIds));
    }

    private ActivitySellerProductsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        titleInfo = (AppCompatTextView) bindings[1];
        progressBar = (ProgressBar) bindings[2];
        emptyText = (AppCompatTextView) bindings[3];
        productsRv = (RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        titleInfo.setTag(null);
        progressBar.setTag(null);
        emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setLoading(Boolean loading) {
        isLoading = loading;
        dirty(1L);
    }

    /**
     * Shares bit 2 with setProductSales, but the heading reads only productSales, so this value is
     * stored and not shown.
     */
    public void setProductListResponse(ProductSalesList response) {
        productListResponse = response;
        dirty(2L);
    }

    public void setProductSales(ProductSalesList sales) {
        productSales = sales;
        dirty(2L);
    }

    public void setEmptyLayoutModel(String message) {
        emptyLayoutModel = message;
        dirty(4L);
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
            // Bit 8 is in masks 9, 10 and 12, so a full pass refreshes the bar, the heading and
            // the empty text.
            dirtyFlags = 8L;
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
        if ((flags & 9L) != 0) progressBar.setVisibility(safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
        if ((flags & 10L) != 0) {
            // No sales data gives a blank heading; otherwise x_products is formatted with its
            // total count.
            titleInfo.setText(productSales == null ? "" : getRoot().getResources().getString(R.string.x_products, productSales.getTotalCount()));
        }
        if ((flags & 12L) != 0) {
            emptyText.setText(emptyLayoutModel);
            // Visibility follows the message alone: any non-null message is shown whatever the
            // list holds, and null hides the view.
            emptyText.setVisibility(emptyLayoutModel == null ? View.GONE : View.VISIBLE);
        }
    }
}
