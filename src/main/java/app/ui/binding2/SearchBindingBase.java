/*
 * Abstract data-binding base for a seller search screen, holding the list, the search card and the
 * search view, plus the loading and visibility flags that concrete subclasses set through the
 * abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.model.list.SellerListResponse;

public abstract class SearchBindingBase extends ViewDataBinding {
    public final RecyclerView sellerRv;
    public final MaterialCardView sellerSearchCardView;
    public final SearchView searchView;
    public Boolean loading;
    /** True shows the empty view in place of the list. */
    public Boolean searchVisible;
    /**
     * Unlike the other two flags, this one has no setter here, so it changes only by direct
     * assignment.
     */
    public Boolean isSearching;

    public SearchBindingBase(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, RecyclerView recyclerView, MaterialCardView cardView, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.sellerRv = recyclerView;
        this.sellerSearchCardView = cardView;
        this.searchView = searchView;
    }

    /**
     * This class does not store the response itself; what happens to it is left to the subclass.
     */
    public abstract void setModel(SellerListResponse response);

    public abstract void setLoading(Boolean loading);

    public abstract void setSearchVisible(Boolean visible);
}
