/*
 * Keeps the address book list, the empty-state animation and four public variables. setDetails,
 * setHasData and setListener are abstract. The loading flag has two names: setLoading forwards to
 * setHasData, and getLoading reads mHasData, so either name changes the same state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.checkout.model.AddressBook;
import app.ui.actions.AddressActions;

/**
 * The address book screen's binding: the book, whether it is loading (the progress bar shows), the
 * actions of its rows, the list of additional addresses and the empty state's animation.
 */
public abstract class TrackingBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LottieAnimationView animationView;
    public AddressBook mDetails;
    public Boolean mHasData;
    public AddressActions mListener;
    /** The locale code; "ar" turns the rows' arrows to the left. */
    public String language;

    public TrackingBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.animationView = animationView;
    }

    public abstract void setDetails(AddressBook details);

    public abstract void setHasData(Boolean hasData);

    public abstract void setListener(AddressActions listener);

    public void setLoading(boolean loading) {
        // The boolean is boxed on the way, so setLoading(true) is the same as
        // setHasData(Boolean.TRUE).
        setHasData(loading);
    }

    public boolean getLoading() {
        // Null counts as not loading: with mHasData unset getLoading returns false, and with TRUE
        // it returns true.
        return mHasData != null && mHasData;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
