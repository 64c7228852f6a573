/*
 * Copies a spinner choice back into the bound DownloadableLink: the selected position becomes
 * link.quantity, and position 0 sets download type "url" while any other position sets "file".
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.DownloadableLink;

public class SourceSpinnerListener implements InverseBindingListener {
    public final ProductLinkItemBinding fragment;

    @Override
    public void onChange() {
        int sourceSpinnerindex = this.fragment.countrySpinner.getSelectedItemPosition();
        DownloadableLink link = this.fragment.link;
        if (link != null) {
            link.quantity = sourceSpinnerindex;
            if (sourceSpinnerindex == 0) {
                link.setDownloadType("url");
            } else {
                link.setDownloadType("file");
            }
            // Property id 89 is announced so bindings observing the link update; without a link,
            // nothing changes or is announced.
            link.notifyPropertyChanged(89);
        }
    }

    public SourceSpinnerListener(ProductLinkItemBinding fragment) {
        this.fragment = fragment;
    }
}
