/*
 * Two-way binding callback that copies the text of an AskQuestionsBinding's nameInput into the
 * bound model as its last name, skipping the write while no model is bound.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NameWatcher implements InverseBindingListener {
    public final AskQuestionsBinding holder;

    public NameWatcher(AskQuestionsBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onChange() {

        String string = TextViewBindingAdapter.getTextString(holder.nameInput);

        if (holder.model != null) {
            holder.model.setLastName(string);
        }
    }
}
