/*
 * Abstract base for a seller search screen that uses an AreaSearchHandler. It holds the root
 * CoordinatorLayout, the search EditText and the seller RecyclerView as final views. Its variables
 * are the SellersResponse model, the handler and an enabled flag, and subclasses must implement
 * the three setters for them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.model.SellersResponse;
import app.ui.actions.AreaSearchHandler;

public abstract class SellerBindingBase extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;
    public final EditText searchEdit;
    public final RecyclerView sellerRecyclerView;
    public SellersResponse model;
    public AreaSearchHandler listener;
    /**
     * Boxed, so it can hold null as well as true and false.
     */
    public Boolean enabled;

    public SellerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, EditText searchEdit, RecyclerView sellerRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.sellerRecyclerView = sellerRecyclerView;
    }

    public abstract void setModel(SellersResponse model);

    public abstract void setListener(AreaSearchHandler listener);

    public abstract void setEnabled(Boolean enabled);

}
