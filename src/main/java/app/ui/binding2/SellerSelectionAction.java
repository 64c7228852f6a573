/*
 * Listener for two-way binding on a SellerOrdersFilterBinding: on each change notification,
 * onChange copies the current text of the binding's editText back into the binding through
 * setHint, one string per call.
 */
package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class SellerSelectionAction implements InverseBindingListener {

    public final SellerOrdersFilterBinding controller;

    public SellerSelectionAction(SellerOrdersFilterBinding controller) {
        this.controller = controller;
    }

    // Reads the bound view's text and hands it to the binding.
    @Override
    public void onChange() {
        String filter=TextViewBindingAdapter.getTextString(controller.editText);
        String filterLabel=controller.mFirstText;
        if(controller !=null) controller.setHint(filter);
    }
}
