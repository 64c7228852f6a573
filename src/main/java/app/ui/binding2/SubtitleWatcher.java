/*
 * Two-way binding callback that copies the text of a ProductLinkItemBinding's streetInput into the
 * bound link's numberOfDownloads field, and drops the text while no link is bound.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubtitleWatcher implements InverseBindingListener {
    public final ProductLinkItemBinding holder;

    public SubtitleWatcher(ProductLinkItemBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {

        String string = TextViewBindingAdapter.getTextString(holder.streetInput);

        if (holder.link != null) {
            holder.link.numberOfDownloads = string;
        }
    }
}
