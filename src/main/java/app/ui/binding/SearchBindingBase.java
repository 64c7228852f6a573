/*
 * Abstract base for the seller search screen binding. It holds the root CoordinatorLayout, the
 * search EditText and the seller RecyclerView as final views, along with three variables: the
 * SellersResponse model, the SellerSearchHandler listener and an enabled flag. SellerListBinding
 * implements each setter by storing the value, marking a dirty bit and requesting a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.model.SellersResponse;
import app.ui.actions.SellerSearchHandler;

public abstract class SearchBindingBase extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;
    public final EditText searchEdit;
    public final RecyclerView sellerRecyclerView;
    public SellersResponse model;
    public SellerSearchHandler listener;
    /**
     * Boxed so it can be null; SellerListBinding unboxes it with safeUnbox, which treats null as
     * false.
     */
    public Boolean enabled;

    public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, EditText searchEdit, RecyclerView sellerRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.sellerRecyclerView = sellerRecyclerView;
    }

    public abstract void setModel(SellersResponse model);

    public abstract void setListener(SellerSearchHandler listener);

    public abstract void setEnabled(Boolean enabled);

}
