/*
 * Abstract data-binding base for a main screen with an app bar and a store avatar. The constructor
 * receives every inflated view but stores only the app bar and the avatar. The public shopInfo and
 * placeholder fields hold bound values for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import app.ui.actions.Placeholder;
import app.seller.model.ShopInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseMainBinding extends ViewDataBinding {
    public ShopInfo shopInfo;
    public Placeholder placeholder;
    public final AppBarLayout appBar;
    public final CircleImageView avatar;

    public BaseMainBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout avatarContainer, LinearLayoutCompat avatarParent, CircleImageView storeAvatar, ShimmerFrameLayout shimmer, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
        // localFieldCount tells ViewDataBinding how many observable registration ids the subclass
        // uses.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBarLayout;
        this.avatar = storeAvatar;
    }
}
