/*
 * Shows one drawer menu row whose label and start icon come from a NamedCount, and navigates by
 * the row's code on tap. setProductInfo marks bit 1 to redraw the label, and invalidateAll's bit 2
 * also attaches the click listener. The navigator set by setProductState is read only in onClick.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.checkout.model.NamedCount;
import app.ui.actions.FragmentNavigator2;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds a row of the drawer's account, seller or supplier menu: its icon and label; a tap opens the
 * row's screen.
 */
public class ItemNavDrawerAccountBinding extends ProductDetailBinding4 implements ClickListener.ClickHandler {
    private final AppCompatTextView label;
    private final View.OnClickListener mCallback;
    /**
     * Starts at -1 and becomes 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemNavDrawerAccountBinding(DataBindingComponent component, View root) {
        // One slot: the label view.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private ItemNavDrawerAccountBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.label = (AppCompatTextView) bindings[0];
        this.label.setTag(null);
        this.mCallback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setProductInfo(NamedCount productInfo) {
        this.productInfo = productInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setProductState(FragmentNavigator2 productState) {
        this.productState = productState;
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
        NamedCount info = this.productInfo;
        // Example: after setProductInfo the flags are 1, so text and icon change while the
        // listener attached earlier stays.
        if ((dirtyFlags & 3) != 0 && info != null) {
            this.label.setText(info.getName());
            // getCount is used as a drawable resource id for the start side. The 0 given for the
            // other three sides means no drawable there, and a count of 0 leaves the row without
            // an icon.
            this.label.setCompoundDrawablesRelativeWithIntrinsicBounds(info.getCount(), 0, 0, 0);
        }
        if ((dirtyFlags & 2) != 0) {
            this.label.setOnClickListener(mCallback);
        }
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A tap that comes before both the navigator and the row data are set does nothing.
        if (productState != null && productInfo != null) {
            productState.navigate(productInfo.getCode());
        }
    }
}
