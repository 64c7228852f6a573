/*
 * Binds a Category to a single toggle button: the category's visible flag sets the checked state,
 * and its name is the text in both states. setItem registers the category as observable slot 0, so
 * its property changes reach onFieldChange. That method marks bits, and executeBindings reads them
 * to update only what changed.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import app.supplier.Category;

public class ToggleBinding extends ToggleItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 1 means the item was replaced or all its properties changed, bit 2 means its property 62
     * changed, and bit 4 means a full rebind.
     */
    public long dirtyFlags;
    public androidx.databinding.InverseBindingListener toggleListener;

    public ToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1,
                (ToggleButton) ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        toggleListener = new CheckedListener(this);
        this.dirtyFlags = -1L;
        this.toggleButton.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setItem(Category item) {
        // Registering the new item moves the observer off any previous one, so only the current
        // category's changes arrive.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean checked = false;
        Category itemValue = this.item;
        // Mask 7 lets any pending bit refresh the checked state. The title uses mask 5, so a
        // change to property 62 alone leaves the text untouched.
        long itemDirty = 7L & dirty;
        String title;
        if (itemDirty != 0L) {
            // A null item leaves checked false and the title null.
            if (itemValue != null) {
                checked = itemValue.getVisible();
            }

            if ((dirty & 5L) != 0L && itemValue != null) {
                title = itemValue.getCategoryName();
            } else {
                title = null;
            }
        } else {
            title = null;
        }

        if (itemDirty != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, checked);
        }

        if ((dirty & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleButton, title);
            // The off and on texts get the same title, so the button reads the same in either
            // state.
            this.toggleButton.setTextOff(title);
            this.toggleButton.setTextOn(title);
        }

        if ((dirty & 4L) != 0L) {
            // The inverse listener for the checked state is attached once, on a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleButton, null, this.toggleListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered category, is handled, and any other slot is ignored.
        return localFieldId != 0 ? false : this.onChangeField((Category) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 2) return false;
        setItem((Category) variable);
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final boolean onChangeField(Category category, int fieldId) {
        // Returning true makes the library schedule a rebind; any other property id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 62) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }
}
