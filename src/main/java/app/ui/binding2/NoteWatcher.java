/*
 * Inverse-binding listener that copies the text of the binding's taxInput into the bound link's
 * title field, then raises a property-change notification on the link.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.order.DownloadableLink;

public class NoteWatcher implements InverseBindingListener {

    public final ProductLinkItemBinding binding;

    public NoteWatcher(ProductLinkItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {

        final String linkTitleGetText = TextViewBindingAdapter.getTextString(this.binding.taxInput);
        final DownloadableLink link = this.binding.link;
        final boolean linkNull = (link) != (null);
        if (linkNull) {

            // title is assigned directly, not through a setter, so the explicit
            // notifyPropertyChanged with id 36 is what informs the link's observers. When link is
            // null the text is dropped.
            link.title = linkTitleGetText;
            link.notifyPropertyChanged(36);
        }
    }
}
