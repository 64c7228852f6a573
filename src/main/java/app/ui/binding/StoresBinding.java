/*
 * Binds the store list header: slot 0 is the header layout, slot 1 an image view and slot 2 the
 * stores RecyclerView, with slots 0 and 2 passed to ListBindingBase. Only a full invalidation (bit
 * 0x2) changes views, by tinting the header and attaching the click listener to the image view.
 * setItem marks bit 0x1 and requests a rebind. The item itself is used by onClick, which sets its
 * listener's checked state to false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.generated.callback.ClickListener;
import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.ui.actions.StoreItem;
import app.util.OnClickListenerFactory;

public class StoresBinding extends ListBindingBase implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView is mapped by id; slots 0 and 1 are the header and the image view.
        sViewsWithIds.put(R.id.stores_rv, 2);
    }

    public final AppCompatImageView imageView;

    /**
     * -1 keeps the binding pending until invalidateAll narrows the flags to 0x2.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener clickListener;

    public StoresBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the item is not observed, so changes inside a StoreItem never
        // trigger a rebind on their own.
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[2]);

        header.setTag(null);
        imageView = (AppCompatImageView) bindings[1];
        imageView.setTag(null);
        clickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(StoreItem StoreItem) {
        this.item = StoreItem;
        synchronized (this) {
            // Bit 0x1 lies outside the 0x2 mask checked in executeBindings, so setting an item
            // changes no view by itself.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        StoreItem store = item;

        // Runs only when invalidateAll has set 0x2, that is once after construction or after an
        // explicit invalidateAll call.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            ValidationUtils.Companion validationUtilsCompanion = ValidationUtils.Companion;
            Tints.BindingAdapters.setTint(this.header, ValidationUtils.TINT_COLOR);
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int id, View view) {
            // localize variables for thread safety
            StoreItem item = this.item;
            // item != null
            boolean itemJavaLangObjectNull = (item) != (null);
            // Clicking with no item set does nothing.
            if (itemJavaLangObjectNull) {
                item.listener.setChecked(false);
            }
    }
}
