/*
 * Holds the views of one requested-quote row and the request and navigator bound to it. It also
 * exposes the alias pair requestGroup/presenter over the same state. Each alias getter reads the
 * public field directly. Each alias setter goes through the abstract setter, so whatever a
 * subclass does on set, such as storing the value or refreshing views, runs under either name.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.RequestGroup;
import app.quote.ui.SupplierQuoteNavigator;

/**
 * Base of one of the buyer's quote requests in "my requested quotes": when, how many products
 * (their list folds open), and the link to the supplier responses.
 */
public abstract class CustomerQuoteBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final RecyclerView productList;
    public final AppCompatTextView productCount;
    public final AppCompatTextView requestedOnLabel;
    public final AppCompatTextView requestedOn;
    public final AppCompatTextView productsToggle;
    public final AppCompatTextView viewQuote;

    /**
     * Read by getRequestGroup; nothing in this class assigns it, so it changes only if the
     * subclass's setProducts stores the value.
     */
    public RequestGroup products;
    public SupplierQuoteNavigator viewModel;

    public CustomerQuoteBinding(Object component, View root, int localFieldCount, Barrier barrier, RecyclerView productList,
                                AppCompatTextView productCount, AppCompatTextView requestedOnLabel, AppCompatTextView requestedOn,
                                AppCompatTextView productsToggle, AppCompatTextView viewQuote) {
        super(component, root, localFieldCount);
        this.barrier = barrier;
        this.productList = productList;
        this.productCount = productCount;
        this.requestedOnLabel = requestedOnLabel;
        this.requestedOn = requestedOn;
        this.productsToggle = productsToggle;
        this.viewQuote = viewQuote;
    }

    public abstract void setViewModel(SupplierQuoteNavigator viewModel);

    public abstract void setProducts(RequestGroup products);

    /** The request and its navigator under the names the list's adapter gives them. */
    public RequestGroup getRequestGroup() {
        return products;
    }

    /**
     * Delegates instead of assigning the field, so the subclass's binding logic runs the same as
     * for setProducts.
     */
    public void setRequestGroup(RequestGroup group) {
        setProducts(group);
    }

    public SupplierQuoteNavigator getPresenter() {
        return viewModel;
    }

    /**
     * Same delegation as setRequestGroup: getPresenter reads viewModel, which only the subclass's
     * setViewModel can fill.
     */
    public void setPresenter(SupplierQuoteNavigator presenter) {
        setViewModel(presenter);
    }
}
