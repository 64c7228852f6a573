/*
 * Inverse-binding callback that turns the source spinner's selected position into the bound
 * sample's sort order and download type.
 */
package app.ui.binding2;

import app.model.order.DownloadableSample;

import androidx.databinding.InverseBindingListener;

/** Stores the selected source position and switches the download type between url and file. */
public class SpinnerSelectionListener implements InverseBindingListener {
    public final SellerProductSamplesBinding host;

    public SpinnerSelectionListener(SellerProductSamplesBinding host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        int sourceType = host.sourceSpinner.getSelectedItemPosition();
        DownloadableSample media = host.media;
        // Position 0 stores sortOrder 0 and type "url"; any other position, such as 1, stores that
        // number and "file". Notifying property 73 afterwards lets views bound to it refresh. With
        // no bound sample nothing changes.
        if (media != null) {
            media.sortOrder = sourceType;
            if (sourceType == 0) {
                media.setDownloadType("url");
            } else {
                media.setDownloadType("file");
            }
            media.notifyPropertyChanged(73);
        }
    }
}
