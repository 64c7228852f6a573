/*
 * Holds a recycler view plus a review list and a loading flag. Subclasses implement the two
 * setters for those variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.model.ReviewList;

public abstract class ReviewListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public ReviewList mItem;
    public Boolean mLoading;

    public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable ReviewList item);

    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * Returns false for every variable id, so variables on this type can be set only through
     * setItem and setLoading, never by id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
