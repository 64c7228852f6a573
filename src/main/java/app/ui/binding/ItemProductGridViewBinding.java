/*
 * Binds a product card of a carousel: setItemViewModel stores the product, flags it dirty,
 * notifies property observers and requests a rebind. executeBindings then loads the thumbnail and
 * writes the name, the price and the special price. The click listener is made once in the
 * constructor and attached to the root layout on the first pass only. setAccountViewModel only
 * stores the view model, which onClick reads together with the current product.
 */
package app.ui.binding;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.checkout.Tints;
import app.product.config.CatalogProduct;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a product card of a home carousel: its image, name and price, and the special price when
 * there is one; a click opens the product.
 */
public class ItemProductGridViewBinding extends ShimmerLoadingBinding implements ClickListener.ClickHandler {
    public final ImageView productImage;
    private final View.OnClickListener mCallback;
    /**
     * -1 keeps hasPendingBindings true until the first pass; bit 1 means a new product, and bit 2,
     * set by invalidateAll, means a full pass that also attaches the click listener.
     */
    private long mDirtyFlags = -1;

    public ItemProductGridViewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private ItemProductGridViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[2], (RelativeLayout) bindings[0], null, null,
                (AppCompatTextView) bindings[4], null, null, (AppCompatTextView) bindings[3], null, null, null, null, null, null);
        this.rootLayout.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setItemViewModel(CatalogProduct itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setAccountViewModel(CatalogProductGridViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
    }

    @Override
    public void setResultCount(Integer resultCount) {
        this.resultCount = resultCount;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CatalogProduct product = this.itemViewModel;
        // Bit 1 or 2 rebinds the content. For example, after construction and setItemViewModel the
        // flags are 3, so both blocks run; a later new product gives 1, so only the content is
        // rewritten. With a null product the views keep what they last showed.
        if ((dirtyFlags & 3) != 0 && product != null) {
            boolean hasSpecialPrice = product.hasSpecialPrice();
            Tints.BindingAdapters.loadImage(this.productImage, product.thumbNail);
            this.titleView.setText(product.name);
            // The price view's paint flags are changed bit by bit below: OR adds the strike and
            // AND-NOT removes it. This keeps the other flags, and a card rebound to a product
            // without an offer loses the strike it had before.
            this.valueView.setText(product.formattedPrice);
            // An offer strikes the regular price through and shows the special price beside it.
            this.valueView.setPaintFlags(hasSpecialPrice ? this.valueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                    : this.valueView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            this.subtitleView.setText(product.formattedSpecialPrice);
            // GONE rather than INVISIBLE, so the special price takes no room when there is no
            // offer.
            this.subtitleView.setVisibility(hasSpecialPrice ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        CatalogProduct product = this.itemViewModel;
        // Needs both the grid view model and a product; the id, name, thumbnail and dominant color
        // are passed as they are at click time.
        if (this.accountViewModel != null && product != null) {
            this.accountViewModel.openProduct(product.entityId, product.name, product.thumbNail, product.dominantColor);
        }
    }
}
