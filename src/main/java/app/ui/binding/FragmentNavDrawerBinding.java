/*
 * Base of the navigation drawer's binding. It keeps the drawer's image views, lists and view stubs
 * as final fields and declares the user, signed-in, loading and handler variables. Subclasses set
 * these variables through the abstract setters, which own the dirty tracking and the rebinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.store.model.CartState;
import app.ui.actions.NavDrawerActions;

/**
 * The drawer's views that its fragment fills (the home row, the category, account, preferences and
 * CMS lists, the seller menu and marketplace stubs) and its variables.
 */
public abstract class FragmentNavDrawerBinding extends ViewDataBinding {
    public final AppCompatImageView homeLayout;
    /** The categories of the home page. */
    public final RecyclerView addressesLayout;
    /** The account menu of a signed-in customer. */
    public final RecyclerView navDrawerAccountRv;
    public final ViewStubProxy navDrawerMpLandingPage;
    public final RecyclerView navDrawerOthersRv;
    public final RecyclerView navDrawerPreferencesRv;
    public final ViewStubProxy navDrawerSellerAccountView;
    public final AppCompatImageView profileImage;

    /**
     * The four variables are public fields that the subclass's setters fill; this class never
     * reads them.
     */
    public NavDrawerActions mHandler;
    public CartState mUser;
    public Boolean mLoggedIn;
    public Boolean mLoading;

    /**
     * The constructor takes navDrawerAccountRv before addressesLayout, which is not the order the
     * fields are declared in, so callers must pass the views in this parameter order.
     */
    protected FragmentNavDrawerBinding(DataBindingComponent component, View root, int localFieldCount, AppCompatImageView homeLayout,
            RecyclerView navDrawerAccountRv, RecyclerView addressesLayout, ViewStubProxy navDrawerMpLandingPage, RecyclerView navDrawerOthersRv,
            RecyclerView navDrawerPreferencesRv, ViewStubProxy navDrawerSellerAccountView, AppCompatImageView profileImage) {
        super(component, root, localFieldCount);
        this.homeLayout = homeLayout;
        this.navDrawerAccountRv = navDrawerAccountRv;
        this.addressesLayout = addressesLayout;
        this.navDrawerMpLandingPage = navDrawerMpLandingPage;
        this.navDrawerOthersRv = navDrawerOthersRv;
        this.navDrawerPreferencesRv = navDrawerPreferencesRv;
        this.navDrawerSellerAccountView = navDrawerSellerAccountView;
        this.profileImage = profileImage;
    }

    /**
     * Each setter is left to the subclass, which decides what changes in the views when the value
     * is set.
     */
    public abstract void setUser(CartState user);

    public abstract void setLoggedIn(Boolean loggedIn);

    public abstract void setLoading(Boolean loading);

    public abstract void setHandler(NavDrawerActions handler);

    /**
     * Returns false for every id, so the drawer's values can only be set through the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
