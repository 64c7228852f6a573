/*
 * Abstract base of a generated binding for one received request row. It has no views of its own
 * beyond the root, and holds two variables, a QuoteSummary and a QuoteRequestNavigator, whose
 * setters the concrete binding implements.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.quote.ui.QuoteRequestNavigator;
import app.quotesummary.QuoteSummary;

/**
 * A row of the received requests for quote: the request and the navigator its click opens it with.
 */
public abstract class SupplierRfqBinding extends ViewDataBinding {
    protected QuoteSummary mQuoteSummary;
    protected QuoteRequestNavigator mNavigator;

    public SupplierRfqBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setQuoteSummary(QuoteSummary quoteSummary);

    public abstract void setNavigator(QuoteRequestNavigator navigator);
}
