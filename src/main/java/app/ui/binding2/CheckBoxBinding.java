/*
 * Binds a checkbox row to a TreeNode in both directions. executeBindings copies the node's
 * selected flag and label into the views. CheckedStateListener, attached on a full rebind, writes
 * the checkbox state back into the node. setDetail, or setVariable with id 2, stores the node,
 * marks bit 1 and requests a rebind; bit 2 means everything is redone.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.model.order.TreeNode;

/**
 * @noinspection unused, CanBeFinal
 */
public class CheckBoxBinding extends LabelBaseBinding {
    /**
     * Both are null because the layout has no included layouts, so mapBindings finds all three
     * views by tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor and handed to the checkbox only when executeBindings sees
     * the full-rebind bit.
     */
    public InverseBindingListener checkedListener;
    public long mDirtyFlags;
    public final CheckBox checkBox;

    public static CheckBox getCheckBox(CheckBoxBinding checkBoxBinding) {
        return checkBoxBinding.checkBox;
    }

    public CheckBoxBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the number of slots: the container at 0, the checkBox at 1 and the label at 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and passed in as an array.
    private CheckBoxBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[2]);
        this.checkedListener = new CheckedStateListener(this);
        // -1 marks every bit dirty only until invalidateAll, called last in this constructor,
        // replaces it with bit 2.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.label.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.ui.binding2.LabelBaseBinding
    public void setDetail(TreeNode treeNode) {
        this.detailItem = treeNode;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 2 is rejected, so a caller can offer the variable to another binding.
        if (variableId != 2) return false;
        setDetail((TreeNode) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (the super call passes 0), so no change notification can
     * apply.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean z;
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TreeNode treeNode = this.detailItem;
        // Mask 3 covers a node change (bit 1) or a full rebind (bit 2). A null node unchecks the
        // box and clears the label.
        if ((j & 3) != 0 && treeNode != null) {
            z = treeNode.selected;
            str = treeNode.label;
        } else {
            z = false;
            str = null;
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, str);
        }
        // Only a full rebind attaches the listener, so replacing the node keeps the same listener
        // on the checkbox.
        if ((j & 2) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
    }
}
