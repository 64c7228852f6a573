/*
 * Two-way binding callback that copies the text of an AskQuestionsBinding's query input into the
 * bound model as its first name, and does nothing while no model is bound.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HolderNameWatcher implements InverseBindingListener {
    public final AskQuestionsBinding holder;

    public HolderNameWatcher(AskQuestionsBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {

        String string = TextViewBindingAdapter.getTextString(AskQuestionsBinding.getQueryInput(holder));

        if (holder.model != null) {
            holder.model.setFirstName(string);
        }
    }
}
