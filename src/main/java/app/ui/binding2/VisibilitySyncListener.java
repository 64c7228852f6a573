/*
 * Copies the CheckBoxRowBinding checkBox state into seller.selected on each toggle.
 * CheckBoxRowBinding attaches it on a full rebind.
 */
package app.ui.binding2;

import app.model.order.TreeNode;
import androidx.databinding.InverseBindingListener;

public class VisibilitySyncListener implements InverseBindingListener {
    public final CheckBoxRowBinding owner;
    public VisibilitySyncListener(CheckBoxRowBinding owner)
    {
        this.owner =  owner;
    }
    @Override
    public void onChange() {
        boolean newValue = owner.checkBox.isChecked();
        TreeNode data = owner.seller;
        // With no node bound, the change is dropped.
        if (data != null) {
            data.selected = newValue;
        }
    }
}
