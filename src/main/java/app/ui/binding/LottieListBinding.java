/*
 * Holds a layout's animation view and recycler view together with three bound variables: a review
 * opener, a review list and a loading flag. Subclasses implement the three abstract setters, which
 * fill the public variable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.actions.ReviewOpener;
import app.checkout.model.ReviewList;

public abstract class LottieListBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView recyclerView;
    public ReviewOpener mSettings;
    public ReviewList mItem;
    public Boolean mLoading;

    /**
     * The views arrive already resolved from the caller, so the constructor only stores them once
     * the base binding has been set up.
     */
    public LottieListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }

    public abstract void setSettings(@Nullable ReviewOpener settings);

    public abstract void setItem(@Nullable ReviewList item);

    public abstract void setLoading(@Nullable Boolean loading);
}
