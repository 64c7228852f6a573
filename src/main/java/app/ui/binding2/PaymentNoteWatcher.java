/*
 * Two-way binding callback that copies the text of a ProductLinkItemBinding's phoneInput into the
 * file path of the bound link's fileSave attachment. The write happens only when both the link and
 * its attachment exist; otherwise the edited text is dropped.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.order.Attachment;
import app.model.order.DownloadableLink;

public class PaymentNoteWatcher implements InverseBindingListener {
    public final ProductLinkItemBinding holder;

    public PaymentNoteWatcher(ProductLinkItemBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {
        String string = TextViewBindingAdapter.getTextString(holder.phoneInput);
        DownloadableLink link = holder.link;
        if (link != null) {
            Attachment fileSave = link.fileSave;
            if (fileSave != null) {
                fileSave.filePath = string;
            }
        }
    }
}
