/*
 * Inverse-binding listener that stores the state spinner's selected position in the
 * DownloadableLink's limit field, sets the sample type from that position and then announces
 * property id 73; nothing happens without a link.
 */
package app.ui.binding2;

import app.model.order.DownloadableLink;

public class SpinnerSourceListener implements androidx.databinding.InverseBindingListener {
    public final ProductLinkItemBinding owner;

    public SpinnerSourceListener(ProductLinkItemBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        int selectedItemPosition = this.owner.stateSpinner.getSelectedItemPosition();
        DownloadableLink variation = this.owner.link;
        boolean linkPresent = variation != null;
        if (linkPresent) {
            variation.limit = selectedItemPosition;
            // Position 0 selects "url"; every other position, including -1 for no selection,
            // selects "file".
            if (selectedItemPosition == 0) {
                variation.setSampleType("url");
            } else {
                variation.setSampleType("file");
            }

            variation.notifyPropertyChanged(73);
        }
    }
}
