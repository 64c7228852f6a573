/*
 * Two-way binding callback that hands editField's current text to the owning EditFieldBinding's
 * setText on each change, so the concrete subclass decides how the text is kept.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HandlerTextListener implements InverseBindingListener {

    public final EditFieldBinding owner;

    public HandlerTextListener(EditFieldBinding owner) {this.owner = owner;}

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(this.owner.editField);
        EditFieldBinding callback = this.owner;
        java.lang.String text = callback.mText;

        if (callback != null) {
            callback.setText(callbackArg_0);
        }
    }
}
