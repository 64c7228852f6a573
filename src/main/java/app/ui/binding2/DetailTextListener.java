/*
 * Two-way binding callback that takes the text of the owner's phoneField and passes it to
 * setStreet. Edits in that field therefore reach the street value through the setter rather than
 * by direct assignment.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailTextListener implements InverseBindingListener {

    public final SellerProductsFilterBinding owner;

    public DetailTextListener(SellerProductsFilterBinding owner) {this.owner = owner;}

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(this.owner.phoneField);
        SellerProductsFilterBinding callback = this.owner;
        java.lang.String value = callback.street;

        if (callback != null) {
            callback.setStreet(callbackArg_0);
        }
    }
}
