/*
 * Shows one SupplierQuote in a row and opens its negotiation on tap. setSummary writes the four
 * value texts directly. The row click goes through a listener from OnClickListenerFactory that
 * calls onClick with source id 1. onClick reads both summary and mEvents at tap time, so the row
 * does nothing until both are set. All nine mapped views go to the base class, and this class
 * keeps its own handles to the slots it fills.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.SupplierQuote;
import app.quote.ui.QuoteDetailsNavigator;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * One supplier's response: who, the price and quantity quoted, when, how many messages; a tap
 * opens the negotiation thread.
 */
public class ItemSupplierResponseBinding extends ProductSummaryBinding implements ClickListener.ClickHandler {
    private final AppCompatTextView supplierName;
    private final AppCompatTextView quotedPrice;
    private final AppCompatTextView quotedQty;
    private final AppCompatTextView createdAt;
    private final View.OnClickListener openListener;

    public ItemSupplierResponseBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, null));
    }

    private ItemSupplierResponseBinding(DataBindingComponent component, View root, Object[] b) {
        // All nine slots go to the base; slot 0 is the root.
        super(component, root, 0, (View) b[0], (AppCompatTextView) b[1], (AppCompatTextView) b[2],
                (AppCompatTextView) b[3], (AppCompatTextView) b[4], (AppCompatTextView) b[5],
                (AppCompatTextView) b[6], (AppCompatTextView) b[7], (AppCompatTextView) b[8]);
        for (Object view : b) {
            ((View) view).setTag(null);
        }
        // Slots 2, 4, 6 and 8 are the texts this class fills; the odd slots are never written
        // here.
        supplierName = (AppCompatTextView) b[2];
        quotedPrice = (AppCompatTextView) b[4];
        quotedQty = (AppCompatTextView) b[6];
        createdAt = (AppCompatTextView) b[8];
        // Kept in a field, so the same listener instance stays attached to the root.
        openListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        root.setOnClickListener(openListener);
    }

    @Override
    public void setSummary(SupplierQuote response) {
        summary = response;
        // A null response blanks all four texts, so a reused row shows no earlier values.
        TextViewBindingAdapter.setText(supplierName, response == null ? null : response.getSupplierName());
        TextViewBindingAdapter.setText(quotedPrice, response == null ? null : response.getFormattedQuotedPrice());
        TextViewBindingAdapter.setText(quotedQty, response == null ? null : response.getQuotedQty());
        TextViewBindingAdapter.setText(createdAt, response == null ? null : response.getCreatedAt());
    }

    @Override
    public void setActions(QuoteDetailsNavigator events) {
        // Only stores the navigator; onClick reads it at tap time.
        mEvents = events;
    }

    @Override
    public void onClick(int sourceId, View view) {
        // The source id is not checked, since the root is the only view wired to this handler.
        if (mEvents != null && summary != null) mEvents.openDetails(summary);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
