/*
 * Two-way binding callback that copies the checked state of a ProductLinkItemBinding's
 * downloadable switch into the bound link's unlimited field, then raises a property change on the
 * link.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

public class CheckedToggleListener implements InverseBindingListener {
    public final ProductLinkItemBinding holder;

    public CheckedToggleListener(ProductLinkItemBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {
        boolean state = holder.getMDownloadableSwitch().isChecked();

        if (holder.link != null) {
            holder.link.unlimited = state;
            // The change is announced under this property id so views bound to the link re-read it
            // after the write.
            holder.link.notifyPropertyChanged(97);
        }
    }
}
