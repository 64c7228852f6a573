/*
 * A hand-written ViewDataBinding for one quote item row. The constructor maps four views, keeps
 * three TextViews and puts a click listener on the root. setQuoteItem writes the item's name,
 * formatted quantity and expected total straight into those views, and a tap on the row calls the
 * presenter's launch. The data binding lifecycle hooks do nothing, so the typed setters are the
 * only way data reaches the views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.quote.QuoteItem;
import app.quote.ui.QuoteDetailsLauncher;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * One product of the quote request's summary: its name, quantity and expected total; a tap opens
 * the request's details.
 */
public class QuoteInformationBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    public final TextView name;
    public final TextView quantity;
    public final TextView expectedTotal;
    private QuoteItem quoteItem;
    private QuoteDetailsLauncher presenter;

    public QuoteInformationBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private QuoteInformationBinding(DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0);
        // Every entry is cast to View and has its tag cleared, so mapBindings must fill all four
        // slots. Index 0 is cleared here but never kept in a field.
        for (Object view : b) {
            ((View) view).setTag(null);
        }
        name = (TextView) b[1];
        quantity = (TextView) b[2];
        expectedTotal = (TextView) b[3];
        // 1 is the source id this listener reports. onClick ignores it because the root is the
        // only view given a listener.
        root.setOnClickListener(OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1));
    }

    public QuoteItem getQuoteItem() {
        return quoteItem;
    }

    public void setQuoteItem(QuoteItem item) {
        quoteItem = item;
        // The views are written at once, not deferred to executeBindings. A null item clears all
        // three texts.
        TextViewBindingAdapter.setText(name, item == null ? null : item.name);
        TextViewBindingAdapter.setText(quantity, item == null ? null
                : quantity.getResources().getString(app.binding.StringResourceIds.units_x, item.quantity));
        TextViewBindingAdapter.setText(expectedTotal, item == null ? null : item.formattedExpectedTotal);
    }

    public QuoteDetailsLauncher getPresenter() {
        return presenter;
    }

    public void setPresenter(QuoteDetailsLauncher presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(int sourceId, View view) {
        // With no presenter set, a tap does nothing.
        if (presenter != null) presenter.launch();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means the generic variable path sets nothing. Callers must use
        // setQuoteItem and setPresenter instead.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings has no work to do here.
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
