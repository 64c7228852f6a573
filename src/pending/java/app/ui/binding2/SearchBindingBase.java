package app.ui.binding2;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.model.list.SellerListResponse;

/**
 * Base for a search layout. Holds the list, card and search views, and loading and empty flags.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialCardView cardView;
    public final SearchView searchView;
    public Boolean loading;
    public Boolean empty;

    /**
     * The subclass binds response, loading and empty through the abstract setters below.
     */
    public SearchBindingBase(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, RecyclerView recyclerView, MaterialCardView cardView, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.searchView = searchView;
    }

    public abstract void setResponse(SellerListResponse response);

    public abstract void setLoading(Boolean loading);

    public abstract void setEmpty(Boolean empty);
}
