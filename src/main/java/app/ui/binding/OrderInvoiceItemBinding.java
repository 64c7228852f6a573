/*
 * Binds one invoiced item row: setData stores the item, flags it and requests a rebind, and
 * executeBindings writes the item's name, SKU, price, quantity and subtotal. The option table is
 * only found and exposed, so the code holding the binding fills it. Every pass rewrites all five
 * texts, and a null item clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.model.InvoiceItem;
import app.databinding.IdResources;

/**
 * Binds an invoiced item's row (item_order_invoice_items): name, SKU, price, quantity and subtotal; the adapter
 * fills the option table.
 */
public class OrderInvoiceItemBinding extends ViewDataBinding {
    /**
     * Maps the option table's id to slot 6 of the bindings array, so mapBindings also finds this
     * view even though it has no bound expression; with it the array holds 7 views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.option_table_layout, 6);
    }

    public final AppCompatTextView nameText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView qtyText;
    public final AppCompatTextView subTotalText;
    public final TableLayout optionTable;
    public InvoiceItem data;
    /**
     * -1 keeps a pass pending from the start; the bits are only compared with zero.
     */
    private long dirtyFlags = -1L;

    public OrderInvoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OrderInvoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        nameText = (AppCompatTextView) bindings[1];
        skuText = (AppCompatTextView) bindings[2];
        priceText = (AppCompatTextView) bindings[3];
        qtyText = (AppCompatTextView) bindings[4];
        subTotalText = (AppCompatTextView) bindings[5];
        optionTable = (TableLayout) bindings[6];
        // Stops before 6, so only the five text views lose their tags; the table is found by its
        // id.
        for (int i = 1; i < 6; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setData(InvoiceItem data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, and the item is then read once into a local, so all five texts
        // come from the same object.
        synchronized (this) {
            dirtyFlags = 0;
        }
        InvoiceItem item = data;
        TextViewBindingAdapter.setText(nameText, item == null ? null : item.getName());
        TextViewBindingAdapter.setText(skuText, item == null ? null : item.getSku());
        TextViewBindingAdapter.setText(priceText, item == null ? null : item.getPrice());
        TextViewBindingAdapter.setText(qtyText, item == null ? null : item.getQty());
        TextViewBindingAdapter.setText(subTotalText, item == null ? null : item.getSubTotal());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
