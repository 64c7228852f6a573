package app.ui.binding;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.checkout.Tints;
import app.product.config.CatalogProduct;
import app.ui.actions.CatalogProductGridViewModel;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a product tile of a product list: its image, name and price, and the special price when
 * there is one; a click opens the product.
 */
public class ItemCatalogProductGridBinding extends CatalogProductGridBinding implements ClickListener.ClickHandler {
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1;

    public ItemCatalogProductGridBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private ItemCatalogProductGridBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.price.setTag(null);
        this.specialPrice.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setItem(CatalogProduct item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(CatalogProductGridViewModel viewModel) {
        this.viewModel = viewModel;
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
        CatalogProduct product = this.item;
        if ((dirtyFlags & 3) != 0 && product != null) {
            boolean hasSpecialPrice = product.hasSpecialPrice();
            Tints.BindingAdapters.loadImage(this.productImage, product.thumbNail, product.dominantColor);
            this.productName.setText(product.name);
            this.price.setText(product.formattedPrice);
            // An offer strikes the regular price through and shows the special price beside it.
            this.price.setPaintFlags(hasSpecialPrice ? this.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                    : this.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            this.specialPrice.setText(product.formattedSpecialPrice);
            this.specialPrice.setVisibility(hasSpecialPrice ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 2) != 0) {
            getRoot().setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        CatalogProduct product = this.item;
        if (this.viewModel != null && product != null) {
            this.viewModel.openProduct(product.entityId, product.name, product.thumbNail, product.dominantColor);
        }
    }
}
