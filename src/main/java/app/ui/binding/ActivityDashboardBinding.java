/*
 * Extends HomeBinding to bind the dashboard layout. The constructor maps fourteen views, passes
 * twelve of them to the HomeBinding constructor and keeps the two progress bars itself. Clicks on
 * three icons arrive with source ids 1 to 3 through OnClickListenerFactory listeners, and onClick
 * dispatches them to homeState. The two loading setters and setExpanded each set one dirty bit and
 * request a rebind, and executeBindings then updates only the views whose bits are set. hasBanner
 * and homeState are stored without a rebind, since executeBindings reads neither.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.databinding.IdResources;
import app.ui.actions.DashboardNavigator;
import app.ui.generated.callback.ClickListener;
import app.util.OnClickListenerFactory;

/**
 * Binds the account dashboard (activity_dashboard): the profile picture (1: openAccountPage), the
 * banner's edit icon (2: openMediaPicker) and the quote icon (3: showListFragment) go to the
 * navigator; each picture shows a progress bar while it uploads.
 */
public class ActivityDashboardBinding extends HomeBinding implements ClickListener.ClickHandler {
    /**
     * Slots 10 to 13 are found by view id, while slots 0 to 9 have their tags cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.collapsing_toolbar, 10);
        sViewsWithIds.put(IdResources.toolbar, 11);
        sViewsWithIds.put(IdResources.tabs, 12);
        sViewsWithIds.put(IdResources.view_pager, 13);
    }

    public final ProgressBar bannerProgress;
    public final ProgressBar profileProgress;
    private Boolean loadingProfileImage;
    private Boolean loadingBannerImage;
    /**
     * Bit 1 is profile loading, bit 2 banner loading and bit 4 expanded. It starts at -1, but the
     * constructor's invalidateAll replaces it with 3.
     */
    private long mDirtyFlags = -1;

    public ActivityDashboardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private ActivityDashboardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[10] is passed fourth, bindings[3]
        // seventh, and the last three are 12, 11, 13. A wrong slot fails here with a
        // ClassCastException.
        super(component, root, 0, (CoordinatorLayout) bindings[0], (AppBarLayout) bindings[1], (ImageView) bindings[2],
                (CollapsingToolbarLayout) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
                (TabLayout) bindings[12], (Toolbar) bindings[11], (ViewPager) bindings[13]);
        // Slots 8 and 9 are among those cleared, and they are the progress bars this class keeps.
        for (int i = 0; i < 10; i++) ((View) bindings[i]).setTag(null);
        bannerProgress = (ProgressBar) bindings[8];
        profileProgress = (ProgressBar) bindings[9];
        // Each listener carries the source id that onClick switches on, so changing an id here
        // must be matched there.
        leftIcon.setOnClickListener(OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 1));
        rightIcon.setOnClickListener(OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 2));
        extraIcon.setOnClickListener(OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this, 3));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Clicks that come before setHomeState are ignored.
        if (homeState == null) return;
        // Any id other than 1 or 2 falls through to showListFragment, which only id 3 is wired to
        // reach.
        if (sourceId == 1) homeState.openAccountPage();
        else if (sourceId == 2) homeState.openMediaPicker();
        else homeState.showListFragment();
    }

    @Override
    public void setHasBanner(Boolean hasBanner) {
        // Stored without a dirty bit or a rebind.
        this.hasBanner = hasBanner;
    }

    @Override
    public void setHomeState(DashboardNavigator homeState) {
        this.homeState = homeState;
    }

    /** Opens (true) or collapses (false) the app bar. */
    @Override
    public void setExpanded(Boolean expanded) {
        // Bit 4. A null expanded is stored but skipped by executeBindings, so the app bar stays as
        // it was.
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        requestRebind();
    }

    public void setLoadingProfileImage(Boolean loading) {
        this.loadingProfileImage = loading;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    public void setLoadingBannerImage(Boolean loading) {
        this.loadingBannerImage = loading;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bits 1 and 2 only, so the app bar moves only through a
            // setExpanded that comes after this call.
            mDirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, and the fields are read after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns null into false, so an unset loading value hides the bar with GONE.
        if ((dirtyFlags & 1) != 0) profileProgress.setVisibility(safeUnbox(loadingProfileImage) ? View.VISIBLE : View.GONE);
        if ((dirtyFlags & 2) != 0) bannerProgress.setVisibility(safeUnbox(loadingBannerImage) ? View.VISIBLE : View.GONE);
        if ((dirtyFlags & 4) != 0 && expanded != null) appBar.setExpanded(expanded);
    }
}
