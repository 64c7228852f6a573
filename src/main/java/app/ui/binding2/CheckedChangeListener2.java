/*
 * Inverse-binding callback that copies a RoleBinding's check box state into its bound media entry
 * each time the box changes.
 */
package app.ui.binding2;

import app.model.order.MediaEntry;

import androidx.databinding.InverseBindingListener;

/** Stores the check box state as "1" or "0" in the bound media entry. */
public class CheckedChangeListener2 implements InverseBindingListener {
    public final RoleBinding host;

    public CheckedChangeListener2(RoleBinding host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        boolean checked = host.enabledCheckBox.isChecked();
        MediaEntry media = host.item;
        // With no bound entry the change is dropped: the box keeps its state but nothing records
        // it.
        if (media != null) {
            if (checked) {
                media.disabled = "1";
            } else {
                media.disabled = "0";
            }
        }
    }
}
