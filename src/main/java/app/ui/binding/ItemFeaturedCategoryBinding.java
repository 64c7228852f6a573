/*
 * Shows a featured category's image and name and opens its catalog on tap. setCategory marks bit 1
 * and requests a rebind, and invalidateAll sets bit 2. executeBindings draws the category for
 * either bit but attaches the root's click listener only for bit 2. The listener is read only in
 * onClick, when a tap arrives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.checkout.Tints;
import app.store.model.CartLine;
import app.ui.actions.CatalogLauncher;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a featured category of the home page: its image and name; a click opens its products.
 */
public class ItemFeaturedCategoryBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final ImageView categoryImage;
    public final TextView categoryName;
    public CartLine mCategory;
    public CatalogLauncher mListener;
    private final View.OnClickListener mCallback;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2, so the first pass both
     * draws data and wires the click.
     */
    private long mDirtyFlags = -1;

    public ItemFeaturedCategoryBinding(DataBindingComponent component, View root) {
        // Three slots: the root and the two views.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ItemFeaturedCategoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ((View) bindings[0]).setTag(null);
        this.categoryImage = (ImageView) bindings[1];
        this.categoryImage.setTag(null);
        this.categoryName = (TextView) bindings[2];
        this.categoryName.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    public void setCategory(CartLine category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells observers of the binding that property 1 changed, besides scheduling the view
        // rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

    public void setListener(CatalogLauncher listener) {
        // No dirty bit is set, because mListener is read only when a tap reaches onClick.
        this.mListener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending bit 1, but 2 & 3 is still
            // nonzero, so the category is drawn anyway.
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
        CartLine category = this.mCategory;
        // With a null category the views keep whatever they last showed.
        if ((dirtyFlags & 3) != 0 && category != null) {
            Tints.BindingAdapters.loadImage(this.categoryImage, category.getUrl());
            this.categoryName.setText(category.getName());
        }
        if ((dirtyFlags & 2) != 0) {
            getRoot().setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (this.mListener != null && this.mCategory != null) {
            this.mListener.openCatalog(this.mCategory.getName(), this.mCategory.getId());
        }
    }
}
