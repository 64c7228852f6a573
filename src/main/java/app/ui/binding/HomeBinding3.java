/*
 * Concrete binding for the home screen layout with a drawer, swipe refresh and view pager. It
 * shows or hides views from two inputs: the CartState in navigationModel, whose lines, promos and
 * fees counts each drive a view's visibility, and the refreshing flag, which hides two text views
 * while true. Setters and the CartState observer raise bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * A click on actionText scrolls the activity's content scroll view back to the top.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import app.databinding.IdResources;
import app.ui.actions.HomeActivityHolder;
import app.ui.generated.callback.ClickListener;
import app.store.model.CartFee;
import app.store.model.CartLine;
import app.store.model.CartPromo;
import app.store.model.CartState;
import app.util.OnClickListenerFactory;

public class HomeBinding3 extends HomeBinding2 implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 8 to 16; slots 0 to 7 are
     * found by tag and are the ones cleared with setTag(null) in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending changes, guarded by the binding's lock in the setters and in executeBindings; see
     * the bit list above executeBindings.
     */
    public long mDirtyFlags;
    public final AppCompatTextView emptyStateText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView actionText;
    public final View.OnClickListener callback;

    static {
        sViewsWithIds.put(IdResources.toolbar, 8);
        sViewsWithIds.put(IdResources.swipe_refresh_layout, 9);
        sViewsWithIds.put(IdResources.ViewPager3, 10);
        sViewsWithIds.put(IdResources.recently_viewed_products, 11);
        sViewsWithIds.put(IdResources.recently_viewed_products_image, 12);
        sViewsWithIds.put(IdResources.recently_viewed_products_heading, 13);
        sViewsWithIds.put(IdResources.recently_viewed_products__rv, 14);
        sViewsWithIds.put(IdResources.nav_drawer_start, 15);
        sViewsWithIds.put(IdResources.nav_drawer_start_frame, 16);
    }

    public HomeBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HomeBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, local id 0, used for the CartState; the
        // slot numbers here must match the sViewsWithIds table and the layout's tags.
        super(dataBindingComponent, root, 1, (ViewPager) bindings[10], (LinearLayout) bindings[3], (DrawerLayout) bindings[0], (RecyclerView) bindings[2], (NestedScrollView) bindings[1], (NavigationView) bindings[15], (FrameLayout) bindings[16], (RecyclerView) bindings[5], (ConstraintLayout) bindings[11], (LinearLayout) bindings[13], (ImageView) bindings[12], (RecyclerView) bindings[14], (SwipeRefreshLayout) bindings[9], (Toolbar) bindings[8]);
        // Starts with every bit set; invalidateAll below then replaces them with bit 8 alone.
        this.mDirtyFlags = -1;
        this.contentLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.categoryList.setTag(null);
        this.scrollView.setTag(null);
        this.emptyStateText = (AppCompatTextView) bindings[4];
        this.emptyStateText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[6];
        this.priceText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[7];
        this.actionText.setTag(null);
        this.productList.setTag(null);
        // One listener, built with this binding as handler and source id 1; executeBindings
        // attaches it to actionText only on full rebinds.
        this.callback = OnClickListenerFactory.create(root, R.id.dataBinding, this, this, 1);
        invalidateAll();
    }

    @Override
    public void setNavigationModel(CartState navigationModel) {
        // Registering under local id 0 subscribes to the new CartState, so its change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, navigationModel);
        this.navigationModel = navigationModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeState((CartState) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeState(CartState state, int fieldId) {
        // Only fieldId 0 marks the state dirty; a change to any other property id of the CartState
        // returns false and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 8 is in both visibility masks and in the listener mask, so
            // it alone redoes every view.
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    // Dirty bits: 1 navigationModel, 2 refreshing, 4 navigationHandler, 8 full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a setter that runs during the pass raises
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean refreshing = this.refreshing;
        CartState navigationModel = this.navigationModel;
        HomeActivityHolder navigationHandler = this.navigationHandler;
        // 0xa is bits 2 and 8: refreshing changed, or a full rebind.
        long refreshingDirty = dirtyFlags & 0xaL;
        int refreshingVisibility;
        if (refreshingDirty != 0L) {
            // safeUnbox maps a null refreshing to false, so an unset flag leaves the two views
            // visible.
            boolean isRefreshing = safeUnbox(refreshing);
            if (refreshingDirty != 0L) {
                dirtyFlags |= isRefreshing ? 32L : 16L;
            }
            if (isRefreshing) {
                // 8 is View.GONE and 0 is View.VISIBLE: refreshing true hides priceText and
                // actionText, false shows them.
                refreshingVisibility = 8;
            } else {
                refreshingVisibility = 0;
            }
        } else {
            refreshingVisibility = 0;
        }
        // Mask 9 is bits 1 and 8: the state object changed, or a full rebind.
        long stateDirty = dirtyFlags & 9L;
        int scrollViewVisibility;
        int linesVisibility;
        int promosVisibility;
        int feesVisibility;
        if (stateDirty != 0L) {
            ArrayList<CartLine> lines = null;
            ArrayList<CartPromo> promos;
            ArrayList<CartFee> fees;
            if (navigationModel != null) {
                lines = navigationModel.lines;
                promos = navigationModel.promos;
                fees = navigationModel.fees;
            } else {
                promos = null;
                fees = null;
            }
            // A null model counts as empty: all three counts become 0, and the scroll view is
            // hidden as well.
            boolean stateIsNull = navigationModel == null;
            if (stateDirty != 0L) {
                dirtyFlags |= stateIsNull ? 8192L : 4096L;
            }
            int lineCount = lines != null ? lines.size() : 0;
            int promoCount = promos != null ? promos.size() : 0;
            int feeCount = fees != null ? fees.size() : 0;
            scrollViewVisibility = stateIsNull ? 8 : 0;
            boolean hasLines = lineCount > 0;
            boolean hasPromos = promoCount > 0;
            boolean hasFees = feeCount > 0;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasLines ? 128L : 64L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasPromos ? 2048L : 1024L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= hasFees ? 512L : 256L;
            }
            // Example: a state with 2 lines, no promos and 1 fee gives categoryList VISIBLE,
            // contentLayout GONE, emptyStateText and productList VISIBLE, and scrollView VISIBLE
            // because the state is not null.
            linesVisibility = hasLines ? 0 : 8;
            promosVisibility = hasPromos ? 0 : 8;
            feesVisibility = hasFees ? 0 : 8;
        } else {
            // These defaults are never applied, since the view updates below use the same mask 9
            // that skipped this branch.
            scrollViewVisibility = 0;
            promosVisibility = 0;
            linesVisibility = 0;
            feesVisibility = 0;
        }
        if ((9L & dirtyFlags) != 0L) {
            // Mapping by code: promos drive contentLayout, lines drive categoryList, the null
            // check drives scrollView, and the fee count drives both emptyStateText and
            // productList.
            this.contentLayout.setVisibility(promosVisibility);
            this.categoryList.setVisibility(linesVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
            this.emptyStateText.setVisibility(feesVisibility);
            this.productList.setVisibility(feesVisibility);
        }
        if ((0xaL & dirtyFlags) != 0L) {
            this.priceText.setVisibility(refreshingVisibility);
            this.actionText.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.actionText.setOnClickListener(this.callback);
        }
    }

    @Override
    public void setNavigationHandler(HomeActivityHolder navigationHandler) {
        // Bit 4 is raised, but no mask in executeBindings includes it; the new handler is read
        // only when a click arrives.
        this.navigationHandler = navigationHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HomeActivityHolder homeActivityHolder = this.navigationHandler;
        boolean navigationHandlerNotNull = homeActivityHolder != null;
        if (navigationHandlerNotNull) {
            // The target is reached through the handler's activity content binding rather than
            // through this binding's own fields; with no handler bound the click does nothing.
            homeActivityHolder.activity.getMContentViewBinding().scrollView.scrollTo(0, 0);
        }
    }
}
