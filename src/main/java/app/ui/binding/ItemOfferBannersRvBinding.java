/*
 * Shows an offer banner in a zoomable image, labelled with the offer's name, and on tap passes its
 * type, name, id and dominant colour to the navigator. setSummary marks bit 1 and notifies
 * observers of property 1, and invalidateAll's bit 2 also attaches the image's click listener. The
 * navigator is read only in onClick.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.checkout.Tints;
import app.store.model.CartFee;
import app.ui.actions.CategoryProductNavigator;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;
import com.lorvilia.mobikul.customviews.ZoomImageView;

/**
 * Binds an offer banner of the home page: its image opens the offer's category or product.
 */
public class ItemOfferBannersRvBinding extends ZoomImageBinding implements ClickListener.ClickHandler {
    private final View.OnClickListener mCallback;
    /**
     * The -1 becomes 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemOfferBannersRvBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private ItemOfferBannersRvBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The zoom image, the only slot, is handed to the base class, which keeps it as zoomImage.
        super(component, root, 0, (ZoomImageView) bindings[0]);
        this.zoomImage.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setSummary(CartFee summary) {
        this.mSummary = summary;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setListener(CategoryProductNavigator listener) {
        // No rebind, because the listener matters only when a tap arrives.
        this.mListener = listener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 2 over any pending 1; since 2 & 3 is nonzero, the image is still reloaded.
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
        CartFee summary = this.mSummary;
        // A null summary leaves the previous image and description in place.
        if ((dirtyFlags & 3) != 0 && summary != null) {
            Tints.BindingAdapters.loadImage(this.zoomImage, summary.getUrl());
            this.zoomImage.setContentDescription(summary.getName());
        }
        if ((dirtyFlags & 2) != 0) {
            this.zoomImage.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        CartFee summary = this.mSummary;
        // Taps that come before both summary and listener are set are ignored.
        if (this.mListener != null && summary != null) {
            this.mListener.openTarget(summary.getType(), summary.getName(), summary.getId(), summary.getDominantColor());
        }
    }
}
