/*
 * Two-way binding callback that copies the text of a ProductLinkItemBinding's emailInput into the
 * bound link's linkUrl field, and drops the text while no link is bound.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleWatcher2 implements InverseBindingListener {
    public final ProductLinkItemBinding holder;

    public TitleWatcher2(ProductLinkItemBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {

        String string = TextViewBindingAdapter.getTextString(holder.emailInput);

        if (holder.link != null) {
            holder.link.linkUrl = string;
        }
    }
}
