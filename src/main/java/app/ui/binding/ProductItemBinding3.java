/*
 * Concrete binding for the product card layout: it finds its six views by tag, then on each rebind
 * copies four SellerInfo strings into the texts and image through BindingAdapters and, on a full
 * rebind, attaches a click callback to the action button. A click calls ProductActions.openSeller
 * with the seller's id and shop title. Changes are tracked in mDirtyFlags under the binding's
 * lock, and executeBindings takes and clears them in one step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

import app.ui.actions.ProductActions;
import app.ui.generated.callback.ClickListener;
import app.seller.model.SellerInfo;
import app.checkout.Tints;
import app.util.OnClickListenerFactory;
import app.checkout.Tints.BindingAdapters;

public class ProductItemBinding3 extends ProductCardBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all six slots come from tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener callback;
    public long mDirtyFlags;
    public final MaterialCardView cardView;

    public ProductItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable fields are registered, which is why onFieldChange
        // returns false. Slot 0 is the card root, 1 the image, 2 subtitleText, 3 titleText, 4
        // priceText, 5 the button.
        super(dataBindingComponent, root, 0, (Button) bindings[5], (AppCompatTextView) bindings[3], (ImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnail.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.callback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 rather than OR-ing it; executeBindings treats bit 4 as the trigger for
            // both the info views and the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductActions actions = this.actions;
        SellerInfo productInfo = this.productInfo;
        long infoDirty = 6L & dirtyFlags;
        String companyLocality;
        String productCount;
        String logo;
        String shopTitle;
        // With productInfo null the four strings stay null and are still passed to the adapters
        // below.
        if (infoDirty != 0L && productInfo != null) {
            companyLocality = productInfo.getCompanyLocality();
            productCount = productInfo.getProductCount();
            logo = productInfo.getLogo();
            shopTitle = productInfo.getShopTitle();
        } else {
            shopTitle = null;
            companyLocality = null;
            productCount = null;
            logo = null;
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.callback);
        }
        if (infoDirty != 0L) {
            // Pairing by code: productCount goes to titleText, companyLocality to priceText and
            // shopTitle to subtitleText; the logo is loaded into the thumbnail with a null third
            // argument.
            BindingAdapters.setText(this.titleText, productCount);
            BindingAdapters.loadImage(this.thumbnail, logo, null);
            BindingAdapters.setText(this.priceText, companyLocality);
            BindingAdapters.setText(this.subtitleText, shopTitle);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ProductActions productActions = this.actions;
        SellerInfo sellerInfo = this.productInfo;
        // Both variables must be set; a click before they are bound does nothing.
        if (productActions != null && sellerInfo != null) {
            productActions.openSeller(sellerInfo.getSellerId(), sellerInfo.getShopTitle());
        }
    }
}
