/*
 * Shows a refund group's number and forwards a tap on the row. setGroup stores the group, marks
 * the binding dirty and asks for a rebind. executeBindings then clears the flag, attaches the row
 * listener and writes the title. A tap reaches onClick through rowListener, and onClick reads the
 * current group and handler, so a handler set later still gets the tap.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.ProductGroup;
import app.ui.actions.GroupHandler;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/** A row of the refunds tab (item_order_refunds): the refund's number; a tap hands the group to the handler. */
public class RefundGroupBinding extends ProductBaseBinding implements ClickListener.ClickHandler {
    /**
     * Starts true, so the first pass runs even before a group is set.
     */
    private boolean dirty = true;
    public final TextView title;
    private final View.OnClickListener rowListener;

    public RefundGroupBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private RefundGroupBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        // Built once here, with this binding as its click handler, and reattached on each bind.
        this.rowListener = OnClickListenerFactory.create(view, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setGroup(@Nullable ProductGroup group) {
        this.productGroup = group;
        dirty = true;
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable GroupHandler handler) {
        // No rebind is needed, because the handler is read only when a tap arrives.
        this.groupHandler = handler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        getRoot().setOnClickListener(rowListener);
        // For an increment id of 100 the title reads "#100"; with no group the text is null.
        TextViewBindingAdapter.setText(title, productGroup == null ? null : "#" + productGroup.getIncrementId());
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A tap does nothing until both the group and the handler are set.
        if (groupHandler != null && productGroup != null) groupHandler.onGroupClick(productGroup);
    }
}
