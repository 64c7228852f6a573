/*
 * Inverse-binding listener that copies the tax spinner's selected position into the link's
 * sortOrder field and announces property id 66 on the link, so observers of that property refresh.
 * With no link it does nothing.
 */
package app.ui.binding2;

import app.model.order.DownloadableLink;

public class SpinnerTypeListener implements androidx.databinding.InverseBindingListener {
    public final ProductLinkItemBinding owner;

    public SpinnerTypeListener(ProductLinkItemBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        int selectedItemPosition = this.owner.taxSpinner.getSelectedItemPosition();
        DownloadableLink variation = this.owner.link;
        boolean linkPresent = variation != null;
        if (linkPresent) {
            variation.sortOrder = selectedItemPosition;
            variation.notifyPropertyChanged(66);
        }
    }
}
