/*
 * Base binding for the shop profile screen that holds its app bar, tab and pager views plus the
 * profile and actions variables. A subclass finds the views and passes them in. The constructor
 * hands the component, root and observed field count to ViewDataBinding, then stores the views.
 * The three setters are abstract, so the subclass decides how the profile, the actions and the
 * refreshing state reach the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.model.order.ShopProfile;
import app.seller.ui.ProfileActions;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the seller profile screen's binding: the app bar with the shop's banner, the tabs and
 * their pager, and the profile with its actions.
 */
public abstract class ProfileLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayoutCompat profileContent;
    public final CircleImageView banner;
    public final ShimmerFrameLayout shimmerContainer;
    public final LinearLayoutCompat socialContainer;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    /**
     * Public and writable; assigning them directly bypasses the setters and so does not schedule a
     * rebind.
     */
    public ShopProfile profile;
    public ProfileActions actions;

    public ProfileLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
                                CollapsingToolbarLayout collapsingToolbar, LinearLayoutCompat profileContent, CircleImageView banner,
                                ShimmerFrameLayout shimmerContainer, LinearLayoutCompat socialContainer, TabLayout tabs, Toolbar toolbar,
                                ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.profileContent = profileContent;
        this.banner = banner;
        this.shimmerContainer = shimmerContainer;
        this.socialContainer = socialContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setActions(ProfileActions actions);

    public abstract void setProfile(ShopProfile profile);

    /**
     * No field here keeps the refreshing value, and a null Boolean is accepted.
     */
    public abstract void setRefreshing(Boolean refreshing);
}
