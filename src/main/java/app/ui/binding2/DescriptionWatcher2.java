/*
 * Two-way binding callback that copies the text of a ProductLinkItemBinding's cityInput into the
 * bound link's price field; when no link is bound, the text is dropped.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DescriptionWatcher2 implements InverseBindingListener {
    public final ProductLinkItemBinding holder;

    public DescriptionWatcher2(ProductLinkItemBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {

        String string = TextViewBindingAdapter.getTextString(holder.cityInput);

        if (holder.link != null) {
            holder.link.price = string;
        }
    }
}
