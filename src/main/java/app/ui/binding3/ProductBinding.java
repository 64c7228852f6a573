/*
 * Abstract binding holding a product container and a RecyclerView, with a FragmentHolder variable
 * that a concrete subclass sets through setProduct.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quote.ui.FragmentHolder;

public abstract class ProductBinding extends ViewDataBinding {

    public final LinearLayoutCompat productContainer;
    public final RecyclerView productRecyclerView;

    /**
     * Null until setProduct runs; ProductItemBinding3 reads it at click time.
     */
    public FragmentHolder product;

    /**
     * The container and the list are taken by position and stored as they are.
     */
    public ProductBinding(Object object, View view, int viewId, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        super(object, view, viewId);
        this.productContainer = linearLayoutCompat;
        this.productRecyclerView = recyclerView;
    }

    public abstract void setProduct(FragmentHolder paramFragmentHolder);

    /** The results' list, under its id's name. */
    public RecyclerView getProductRv() {
        return productRecyclerView;
    }
}
