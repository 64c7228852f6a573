/*
 * Binds a row of the checkout order review to a ProductReview: the product's name, its quantity
 * text and its row subtotal. setItem sets bit 1 of mDirtyFlags and asks for a rebind, and the
 * constructor's invalidateAll sets bit 2. executeBindings clears the flags under the lock and
 * redraws all three views when either bit is set. The click handler is only stored for other code
 * to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.seller.model.ProductReview;
import app.ui.actions.ProductReviewClickHandler;

/**
 * Binds a product of the order under review at checkout (item_order_product_review): its name,
 * quantity and row total.
 */
public class ProductReviewBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView qtyView;
    public final TextView subTotalView;
    public ProductReview item;
    public ProductReviewClickHandler clickHandler;
    /**
     * -1 marks every bit as pending until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public ProductReviewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ProductReviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.qtyView = (TextView) bindings[2];
        this.qtyView.setTag(null);
        this.subTotalView = (TextView) bindings[3];
        this.subTotalView.setTag(null);
        setRootTag(root);
        // Forces a first pass. Because no item is set yet, that pass leaves the views as the
        // layout drew them.
        invalidateAll();
    }

    public ProductReview getItem() {
        return item;
    }

    public void setItem(ProductReview item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public ProductReviewClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setClickHandler(ProductReviewClickHandler clickHandler) {
        // Sets no flag and requests no rebind, since executeBindings never reads the handler.
        this.clickHandler = clickHandler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is a bit that setItem never uses, but the check for 3 (1 | 2) in executeBindings
            // catches it, so invalidateAll still redraws the whole row.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step lets a setItem call made during
            // this pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item skips the redraw, so the row keeps the text of the item it showed before.
        if ((dirtyFlags & 3) != 0 && item != null) {
            nameView.setText(item.getProductName());
            // The quantity is formatted into the qty_x string, using the quantity view's own
            // resources.
            qtyView.setText(qtyView.getResources().getString(com.lorvilia.mobikul.R.string.qty_x, item.getQty()));
            subTotalView.setText(item.getSubTotal());
        }
    }
}
