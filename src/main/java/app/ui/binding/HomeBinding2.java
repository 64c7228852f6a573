/*
 * Base binding for a drawer screen holding a refresh flag, a CartState model and a
 * HomeActivityHolder handler, along with final references to its layouts, lists, scroll view,
 * refresh layout and toolbar. Subclasses implement the three setters and pass the views found in
 * the layout to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import app.ui.actions.HomeActivityHolder;
import app.store.model.CartState;

public abstract class HomeBinding2 extends ViewDataBinding {
    /**
     * Boxed Boolean, so it may be null until setRefreshing is called.
     */
    public Boolean refreshing;
    public CartState navigationModel;
    public HomeActivityHolder navigationHandler;

    public final LinearLayout contentLayout;

    public final DrawerLayout drawerLayout;

    /**
     * Three RecyclerViews are held separately: categoryList, productList and bannerList come from
     * the constructor's first, second and third RecyclerView arguments in that order.
     */
    public final RecyclerView categoryList;

    public final NestedScrollView scrollView;

    public final RecyclerView productList;

    public final ConstraintLayout emptyLayout;

    public final RecyclerView bannerList;

    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    public abstract void setNavigationHandler(HomeActivityHolder homeActivityHolder);

    public abstract void setNavigationModel(CartState cartState);

    public abstract void setRefreshing(Boolean bool);

    /**
     * The argument order must match what subclasses pass, since several arguments share a type and
     * a swap would still compile.
     */
    public HomeBinding2(Object obj, View view, int localFieldCount, ViewPager viewPager, LinearLayout linearLayout, DrawerLayout drawerLayout2, RecyclerView recyclerView, NestedScrollView nestedScrollView, NavigationView navigationView, FrameLayout frameLayout, RecyclerView recyclerView2, ConstraintLayout constraintLayout, LinearLayout linearLayout2, ImageView imageView, RecyclerView recyclerView3, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar2) {
        super(obj, view, localFieldCount);
        this.contentLayout = linearLayout;
        this.drawerLayout = drawerLayout2;
        this.categoryList = recyclerView;
        this.scrollView = nestedScrollView;
        this.productList = recyclerView2;
        this.emptyLayout = constraintLayout;
        this.bannerList = recyclerView3;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar2;
    }
}
