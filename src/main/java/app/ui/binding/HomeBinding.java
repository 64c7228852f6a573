/*
 * Declares the base of the home screen binding. A concrete subclass looks up the views and hands
 * them to the constructor, and it implements the setters for the banner flag, the home state and
 * the expanded flag, whose values sit in the public fields here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.actions.DashboardNavigator;

public abstract class HomeBinding extends ViewDataBinding {

    public abstract void setHasBanner(Boolean hasBanner);
    /**
     * Boolean rather than boolean, so these flags can also be null before any value is set.
     */
    public Boolean hasBanner;
    public abstract void setHomeState(DashboardNavigator homeState);
    public DashboardNavigator homeState;
    public Boolean expanded;

    public abstract void setExpanded(Boolean expanded);

    public final AppBarLayout appBar;
    public final ImageView bannerImage;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView extraIcon;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Passes the local field count to ViewDataBinding and stores each view reference once; the
     * view fields are final, so later code can read them but never replace them.
     */
    public HomeBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , AppBarLayout appBar
            , ImageView bannerImage
            , CollapsingToolbarLayout collapsingToolbar
            , AppCompatTextView titleView
            , AppCompatTextView subtitleView
            , AppCompatImageView leftIcon
            , AppCompatImageView rightIcon
            , AppCompatImageView extraIcon
            , TabLayout tabLayout
            , Toolbar toolbar
            , ViewPager viewPager) {
        // localFieldCount tells the data-binding base how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.bannerImage = bannerImage;
        this.collapsingToolbar = collapsingToolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.extraIcon = extraIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
