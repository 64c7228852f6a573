/*
 * Two-way binding callback for OrderItemBinding. When the checkbox toggles, it copies isChecked
 * into the bound ProductSummary's selected field, and it does nothing while mItem is null.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;

import app.model.order.ProductSummary;

public class CheckedChangeListener implements InverseBindingListener {

    public final OrderItemBinding owner;

    public CheckedChangeListener(OrderItemBinding owner) {this.owner = owner;}

    @Override
    public void onChange() {
        boolean callbackArg_0 = OrderItemBinding.getCheckBox(this.owner).isChecked();
        ProductSummary item = this.owner.mItem;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.selected = callbackArg_0;
        }
    }
}
