/*
 * Inverse-binding callback for CheckBoxBinding that copies isChecked into the bound TreeNode's
 * selected field on each checkbox change. It does nothing when no node is set and requests no
 * rebind.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.TreeNode;

public class CheckedStateListener implements InverseBindingListener {
    public final CheckBoxBinding binding;

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        boolean concat = CheckBoxBinding.getCheckBox(this.binding).isChecked();
        TreeNode treeNode = this.binding.detailItem;
        if (treeNode != null) {
            treeNode.selected = concat;
        }
    }

    public CheckedStateListener(CheckBoxBinding checkBoxBinding) {
        this.binding = checkBoxBinding;
    }
}
