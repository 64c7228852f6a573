/*
 * Inverse-binding listener that copies the country input's text straight into the link's sampleUrl
 * field. Unlike the spinner listeners it announces no property change, and with no link it does
 * nothing.
 */
package app.ui.binding2;

import app.model.order.DownloadableLink;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreUrlListener implements androidx.databinding.InverseBindingListener {
    public final ProductLinkItemBinding owner;

    public StoreUrlListener(ProductLinkItemBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String disclaimerConsentAccepted = TextViewBindingAdapter.getTextString(this.owner.countryInput);
        DownloadableLink variation = this.owner.link;
        boolean linkPresent = variation != null;
        if (linkPresent) {
            variation.sampleUrl = disclaimerConsentAccepted;
        }
    }
}
