/*
 * Binds a TreeNode to a row of container, CheckBox and title text in both directions. setSeller
 * marks bit 1, and executeBindings pushes the node's selected and label values into the views.
 * invalidateAll marks bit 2, which also attaches switchListener, so toggling the box writes back
 * into seller.selected. Both paths share mDirtyFlags under the object lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.order.TreeNode;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

public class CheckBoxRowBinding extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * executeBindings hands this to CompoundButtonBindingAdapter.setListeners, so each toggle of
     * checkBox runs VisibilitySyncListener.onChange.
     */
    public InverseBindingListener switchListener = new VisibilitySyncListener(this);
    public long mDirtyFlags = -1L;

    public CheckBoxRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor.
    private CheckBoxRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CheckBox) objArr[1], (LinearLayoutCompat) objArr[0], (AppCompatTextView) objArr[2]);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSeller(TreeNode treeNode) {
        this.seller = treeNode;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, the same id setSeller reports to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (variableId != 2) return false;
        setSeller((TreeNode) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        String str;
        long flags;
        boolean selected;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TreeNode seller = this.seller;
        selected = false;
        str = null;
        // Mask 3 matches setSeller (bit 1) or invalidateAll (bit 2). A null seller leaves the box
        // unchecked and the title null.
        if ((3L & flags) != 0L && seller != null) {
            selected = seller.selected;
            str = seller.label;
        }
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        // Only bit 2 attaches the listener, so a later setSeller keeps the listener already in
        // place.
        if ((flags & 2L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, this.switchListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit 1 is replaced. Bit 2 alone still
            // matches mask 3, so the next pass redraws and reattaches everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Nothing is registered for observation, so edits inside the TreeNode show only when
        // setSeller is called again.
        return false;
    }
}
