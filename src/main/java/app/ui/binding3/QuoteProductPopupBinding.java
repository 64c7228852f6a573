/*
 * Abstract base of a generated binding for one search result row, holding its name and price views
 * and two variables whose setters the concrete binding implements. setProduct and
 * setFragmentHolder only forward to setData and setViewModel, so either name reaches the same
 * implementation.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model2.Product;
import app.quote.ui.FragmentHolder;

/**
 * Base of one product found by the quote form's search: its name and price; a tap picks it.
 */
public abstract class QuoteProductPopupBinding extends ViewDataBinding {
    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    protected FragmentHolder mViewModel;
    /**
     * Protected and without a getter, so only subclasses and this package can read it.
     */
    protected Product mData;

    public QuoteProductPopupBinding(Object component, View root, int localFieldCount, AppCompatTextView nameView,
                                    AppCompatTextView priceView) {
        super(component, root, localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
    }

    public abstract void setViewModel(FragmentHolder viewModel);

    public abstract void setData(Product data);

    /** The product and the sheet's holder under the names the search list's adapter gives them. */
    public void setProduct(Product product) {
        setData(product);
    }

    public void setFragmentHolder(FragmentHolder holder) {
        setViewModel(holder);
    }
}
