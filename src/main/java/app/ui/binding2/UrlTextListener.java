package app.ui.binding2;

import app.model.order.DownloadableSample;

import b.a.a.a.c_2;

import c.k.g_2;

/** Writes the edited input text back into the bound sample's url. */
public class UrlTextListener implements g_2 {
    public final SellerProductSamplesBinding host;

    public UrlTextListener(SellerProductSamplesBinding host) {
        this.host = host;
    }

    /**
     * Copies fileInput's text into media.sampleUrl. Nothing is stored while no sample is bound.
     */
    @Override
    public void a() {
        String text = c_2.d(host.fileInput);
        DownloadableSample media = host.media;
        if (media != null) {
            media.sampleUrl = text;
        }
    }
}
