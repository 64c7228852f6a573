/*
 * Abstract binding holding a RecyclerView, a loading flag and a SearchTermItem. setLoading is
 * abstract, and getLoading returns the boxed flag as stored, so the result can be null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.model.search.SearchTermItem;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public Boolean mIsLoading;
    public SearchTermItem mOrder;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View rootView, int localFieldCount, RecyclerView rvt) {
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = rvt;
    }

    public Boolean getLoading() {
        return mIsLoading;
    }

    public abstract void setLoading(Boolean Loading);

}
