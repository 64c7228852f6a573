/*
 * Shows a QuoteSummary in a received-request row through a deferred bind. setQuoteSummary and
 * invalidateAll raise a single dirty flag and request a rebind, and executeBindings later writes
 * all five texts from whatever summary is current. The row click, wired in the constructor, reads
 * the summary and navigator at tap time, so it acts only once both are set.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.StringResourceIds;
import app.quote.ui.QuoteRequestNavigator;
import app.quotesummary.QuoteSummary;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * A received request for quote: its number, the first product's name, the buyer, the date and the
 * products and quantity asked for; a click opens it.
 */
public class ItemSupplierRfqBinding extends SupplierRfqBinding implements ClickListener.ClickHandler {
    public final TextView idView;
    public final TextView nameView;
    public final TextView customerView;
    public final TextView dateView;
    public final TextView totalsView;
    private final View.OnClickListener rowClick;
    /**
     * Starts true, so the row reports pending bindings before its first pass.
     */
    private boolean dirty = true;

    public ItemSupplierRfqBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private ItemSupplierRfqBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        idView = (TextView) bindings[1];
        nameView = (TextView) bindings[2];
        customerView = (TextView) bindings[3];
        dateView = (TextView) bindings[4];
        totalsView = (TextView) bindings[5];
        // Slot 0 is the root; slots 1 to 5 are the texts.
        for (int i = 0; i < 6; i++) ((View) bindings[i]).setTag(null);
        rowClick = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        root.setOnClickListener(rowClick);
    }

    @Override
    public void setQuoteSummary(QuoteSummary quoteSummary) {
        mQuoteSummary = quoteSummary;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setNavigator(QuoteRequestNavigator navigator) {
        // No rebind, since the navigator affects only clicks.
        mNavigator = navigator;
    }

    @Override
    public void onClick(int sourceId, View view) {
        if (mNavigator != null && mQuoteSummary != null) mNavigator.openQuoteRequestDetails(mQuoteSummary);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Cleared before the null check, so a missing summary still ends the pending state; the
        // previous texts then stay.
        dirty = false;
        QuoteSummary summary = mQuoteSummary;
        if (summary == null) return;
        // For example, an id of 42 shows as #42.
        TextViewBindingAdapter.setText(idView, "#" + summary.getId());
        TextViewBindingAdapter.setText(nameView, summary.getName());
        TextViewBindingAdapter.setText(customerView, summary.getCustomerName());
        TextViewBindingAdapter.setText(dateView, dateView.getResources().getString(StringResourceIds.requested_on_, summary.getRequestedData()));
        // Joins both counts with two spaces: with 3 products and a quantity of 10, the text is the
        // products_x string filled with 3, two spaces, then the qty_x string filled with 10.
        TextViewBindingAdapter.setText(totalsView, totalsView.getResources().getString(StringResourceIds.products_x, summary.getTotalProducts()) + "  " + totalsView.getResources().getString(StringResourceIds.qty_x, summary.getTotalQty()));
    }
}
