/*
 * Inverse-binding callback that copies the text of the binding's fileInput field into the bound
 * sample's sampleUrl each time it changes.
 */
package app.ui.binding2;

import app.model.order.DownloadableSample;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

/** Writes the edited input text back into the bound sample's url. */
public class UrlTextListener implements InverseBindingListener {
    public final SellerProductSamplesBinding host;

    public UrlTextListener(SellerProductSamplesBinding host) {
        this.host = host;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(host.fileInput);
        DownloadableSample media = host.media;
        // With no bound sample the edited text is dropped.
        if (media != null) {
            media.sampleUrl = text;
        }
    }
}
