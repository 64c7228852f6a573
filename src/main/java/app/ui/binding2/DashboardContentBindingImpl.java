/*
 * Concrete binding for the seller dashboard content. It maps the inflated layout's views, records
 * which bound variables changed in a bit mask, and on each rebind turns the seller stats and
 * loading flag into text and visibility on those views. Setters and field-change notices only set
 * bits and request a rebind. executeBindings later takes and clears the mask under the object
 * lock, so several changes between frames collapse into one pass. The same object also receives
 * clicks from four listeners and, through the presenter, toggles collapsible panels or opens the
 * seller orders screen.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.shopywise.android.R;
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity;

import java.util.ArrayList;

import app.checkout.Tints;
import app.checkout.ValidationUtils;
import app.listeners2.ItemClickListener;
import app.model.order.OrderEntry;
import app.model.order.OrderStats;
import app.product.config.CatalogProduct;
import app.seller.fragment.OrdersFragment;
import app.seller.ui.ScrollToLatestOrdersHeading;
import app.seller.ui.ScrollToTop5CategoryHeading;
import app.seller.ui.ScrollToTop5ProductHeading;
import app.seller.ui.SellerDashboardContext;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentTransaction;

import common.util.CharSequenceUtils;
import app.util.OnClickListenerFactory;

/**
 * Implements the item-click callback so that the listeners built in the constructor report back
 * here with their numeric id.
 */
public class DashboardContentBindingImpl extends DashboardContentBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to their slot in the bindings array, here slots 12 to 24, for mapBindings to
     * fill.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.time_range_view, 12);
        viewsWithIds.put(R.id.stats_tabs, 13);
        viewsWithIds.put(R.id.logo_total_payout, 14);
        viewsWithIds.put(R.id.total_payout_lebel, 15);
        viewsWithIds.put(R.id.logo_remaining_amount, 16);
        viewsWithIds.put(R.id.remaining_amount_lebel, 17);
        viewsWithIds.put(R.id.logo_total_sales, 18);
        viewsWithIds.put(R.id.total_sales_lebel, 19);
        viewsWithIds.put(R.id.top_products_rv, 20);
        viewsWithIds.put(R.id.top_5_category_information, 21);
        viewsWithIds.put(R.id.top_category_rv, 22);
        viewsWithIds.put(R.id.latest_orders_information, 23);
        viewsWithIds.put(R.id.top_latest_orders, 24);
    }

    /**
     * Dirty bit mask: 1 is sellerStats, 2 is loading, 4 is presenter and 8 is a full invalidate.
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the mask to 8.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView payoutAmount;
    public final ProgressBar progressBar;
    public final AppCompatTextView salesText;
    public final AppCompatTextView ordersText;
    public final AppCompatTextView ratingText;
    /**
     * Created once per binding. Each carries the id that onItemClick switches on, and
     * executeBindings attaches them only on a full invalidate.
     */
    public final View.OnClickListener payoutClickListener;
    public final View.OnClickListener topProductsClickListener;
    public final View.OnClickListener topCategoryClickListener;
    public final View.OnClickListener latestOrdersClickListener;

    public DashboardContentBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // The layout has 25 binding slots, indexes 0 to 24, which the private constructor casts to
        // their view types.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 25, includes, viewsWithIds));
    }

    private DashboardContentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes one observable local field (sellerStats at slot 0), then the views in the order
        // the base constructor expects. Each cast must match the view at that slot, or
        // construction fails with ClassCastException.
        super(dataBindingComponent, root, 1
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[23]
                , (ImageView) bindings[16]
                , (ImageView) bindings[14]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[17]
                , (NestedScrollView) bindings[1]
                , (TabLayout) bindings[13]
                , (ViewPager) bindings[2]
                , (View) bindings[12]
                , (AppCompatTextView) bindings[8]
                , (LinearLayoutCompat) bindings[21]
                , (AppCompatTextView) bindings[6]
                , (LinearLayoutCompat) bindings[7]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[20]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[19]);
        // Clears the tag on each view this binding drives once it has been mapped.
        this.title.setTag(null);
        this.statsPanel.setTag(null);
        this.payoutAmount = (AppCompatTextView) bindings[10];
        this.payoutAmount.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.salesText = (AppCompatTextView) bindings[3];
        this.salesText.setTag(null);
        this.ordersText = (AppCompatTextView) bindings[4];
        this.ordersText.setTag(null);
        this.ratingText = (AppCompatTextView) bindings[5];
        this.ratingText.setTag(null);
        this.scroll.setTag(null);
        this.pager.setTag(null);
        this.payoutLabel.setTag(null);
        this.salesLabel.setTag(null);
        this.topProductsPanel.setTag(null);
        // The payout listener uses id 2 and is built through the factory, with the dataBinding tag
        // id and a method reference to onItemClick. The other three listeners are plain
        // ItemClickListener instances with ids 3, 4 and 1.
        this.payoutClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this::onItemClick, 2);
        this.topProductsClickListener = new ItemClickListener(this, 3);
        this.topCategoryClickListener = new ItemClickListener(this, 4);
        this.latestOrdersClickListener = new ItemClickListener(this, 1);
        // Sets the mask to 8. The first executeBindings then attaches listeners and sizes the
        // pager, and because 8 lies in both the 0x9 and 0xa masks, it also applies the stats and
        // loading state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including bit 4 from setPresenter, which no view
            // depends on.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-invalidate bit stands for every other bit, because
            // each check in executeBindings includes 8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered sellerStats, is observed; any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onSummaryChanged((OrderStats) object, fieldId);
        }
        return false;
    }

    public final boolean onSummaryChanged(OrderStats object, int fieldId) {
        // Only field id 0, the whole-object notification, marks the stats dirty. A change to a
        // single OrderStats property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSellerStats(OrderStats sellerStats) {
        // Registers the new stats object at local slot 0, replacing the previous registration, so
        // its change notices reach onFieldChange.
        updateRegistration(0, sellerStats);
        this.sellerStats = sellerStats;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 2 is the id setVariable maps to setSellerStats. requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SellerDashboardContext presenter) {
        // Only bit 4 changes here, and no block in executeBindings tests it, so a new presenter
        // refreshes no view. onItemClick reads this field when a click arrives.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches generic variable ids to the typed setters. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 2:
                setSellerStats((OrderStats) variable);
                return true;
            case 18:
                setLoading((Boolean) variable);
                return true;
            case 1:
                setPresenter((SellerDashboardContext) variable);
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the mask under the lock. A setter that runs meanwhile sets bits in
        // the fresh mask and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        OrderStats sellerStats = this.sellerStats;
        SellerDashboardContext dashboardContext = this.presenter;
        // Loading visibility depends on bit 2 (loading) or bit 8 (full invalidate).
        long loadingDirtyFlags = dirtyFlags & 0xaL;
        int loadingVisibility;
        if (loadingDirtyFlags != 0L) {
            // safeUnbox turns a null loading value into false, so the progress bar stays hidden
            // until loading is set to true.
            boolean isLoadingTrue = ViewDataBinding.safeUnbox(loading);
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= isLoadingTrue
                        ? 0x2000L
                        : 0x1000L;
            }
            loadingVisibility = isLoadingTrue ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because the progress bar is updated only when these
            // same bits are dirty.
            loadingVisibility = 0;
        }
        // Stats-derived values depend on bit 1 (sellerStats) or bit 8.
        long statsDirtyFlags = dirtyFlags & 0x9L;
        ArrayList<Object> top5Categories = null;
        String totalPayout = null;
        String remainingAmount;
        String lifetimeSales;
        int scrollVisibility;
        int topCategoryVisibility;
        int topProductsVisibility;
        int latestOrdersVisibility;
        int moreOrdersVisibility;
        if (statsDirtyFlags != 0L) {
            ArrayList<CatalogProduct> topProducts;
            ArrayList<OrderEntry> topLatestOrders;
            // Reads the three display amounts and the three lists from the stats. With null stats
            // every value and list stays null, and each list counts as empty below.
            if (sellerStats != null) {
                lifetimeSales = sellerStats.getLifetimeSale();
                remainingAmount = sellerStats.getRemainingAmount();
                top5Categories = sellerStats.topSellingCategories;
                topProducts = sellerStats.topSellingProducts;
                topLatestOrders = sellerStats.recentOrderList;
                totalPayout = sellerStats.getTotalPayout();
            } else {
                topProducts = null;
                topLatestOrders = null;
                totalPayout = null;
                lifetimeSales = null;
                remainingAmount = null;
            }
            boolean hasMoreOrders = true;
            boolean isSellerStatsNull = sellerStats == null;
            if (statsDirtyFlags != 0L) {
                dirtyFlags |= isSellerStatsNull ? 0x80L : 0x40L;
            }
            int categoryCount = top5Categories != null ? top5Categories.size() : 0;
            int productCount = topProducts != null ? topProducts.size() : 0;
            int orderCount;
            if (topLatestOrders != null) {
                orderCount = topLatestOrders.size();
            } else {
                orderCount = 0;
            }
            // Null stats hide the whole scroll area. The counts are then all 0, so every section
            // is hidden as well.
            scrollVisibility = isSellerStatsNull ? View.GONE : View.VISIBLE;
            boolean hasCategories = categoryCount > 0;
            boolean hasProducts = productCount > 0;
            boolean noOrders = orderCount == 0;
            // The more-orders view needs at least 4 recent orders: 3 orders make hasMoreOrders
            // false and hide it, while 5 keep it true. With 0 orders noOrders is also true, which
            // hides the latest-orders view.
            if (orderCount <= 3) {
                hasMoreOrders = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasCategories ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasProducts ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= noOrders ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasMoreOrders ? 0x800L : 0x400L;
            }
            // Each section is shown only when its list is non-empty; a null list counts as 0
            // items.
            topCategoryVisibility = hasCategories ? View.VISIBLE : View.GONE; /*Top Category*/
            topProductsVisibility = hasProducts ? View.VISIBLE : View.GONE;  /*Top Products*/
            latestOrdersVisibility = noOrders ? View.GONE : View.VISIBLE;
            moreOrdersVisibility = hasMoreOrders ? View.VISIBLE : View.GONE;
        } else {
            // These values are never applied, since the view updates that use them run only when
            // bit 1 or bit 8 is set.
            lifetimeSales = null;
            remainingAmount = null;
            scrollVisibility = 0;
            topProductsVisibility = 0;
            topCategoryVisibility = 0;
            moreOrdersVisibility = 0;
            latestOrdersVisibility = 0;
        }
        // Runs only on a full invalidate, so the listeners and the pager height are set once
        // rather than on every stats change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The title reports id 3, payoutAmount id 4, payoutLabel id 2 and salesLabel id 1. The
            // cases in onItemClick follow these ids, whatever the views' names suggest.
            this.title.setOnClickListener(topProductsClickListener);
            this.payoutAmount.setOnClickListener(topCategoryClickListener);
            ViewPager pager = this.pager;
            ValidationUtils.ValidationHelper validationHelper = ValidationUtils.KeyboardHelper;
            // The pager height is half the stored screen size plus 140. For example, a screenSize
            // of 1920 gives 960 + 140 = 1100.
            Tints.BindingAdapters.setHeight(pager, ValidationUtils.screenSize / 2 + 140);
            this.payoutLabel.setOnClickListener(payoutClickListener);
            this.salesLabel.setOnClickListener(latestOrdersClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title follows whether any recent orders exist and payoutAmount whether more than
            // 3 exist. The category flag drives payoutLabel, and the product flag drives
            // salesLabel and topProductsPanel.
            this.title.setVisibility(latestOrdersVisibility);
            this.payoutAmount.setVisibility(moreOrdersVisibility);
            // The three text views show total payout, remaining amount and lifetime sales. setText
            // skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(salesText, totalPayout);
            TextViewBindingAdapter.setText(ordersText, remainingAmount);
            TextViewBindingAdapter.setText(ratingText, lifetimeSales);
            this.scroll.setVisibility(scrollVisibility);
            this.payoutLabel.setVisibility(topCategoryVisibility);
            this.salesLabel.setVisibility(topProductsVisibility);
            this.topProductsPanel.setVisibility(topProductsVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }

    /**
     * Handles clicks from the four listeners by id. Ids 3, 2 and 1 each toggle a collapsible panel
     * in the activity's content binding and swap its heading arrow; id 4 opens the seller orders
     * list. Each case does nothing when no presenter has been set.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 3: // Latest Orders
                SellerDashboardContext context = this.presenter;
                if (context != null) {
                    // Reads views from the activity's content binding, not from this binding's own
                    // fields, so it acts on whatever binding the activity currently holds.
                    ViewGroup latestOrdersInfo = context.activity.getMContentViewBinding().header;
                    // A visible panel collapses and gets a down arrow. Any other state, including
                    // INVISIBLE, expands it with an up arrow.
                    if (latestOrdersInfo.getVisibility() == View.VISIBLE) {
                        ViewGroup latestOrdersInfo2 = context.activity.getMContentViewBinding().header;
                        latestOrdersInfo2.setVisibility(View.GONE);
                        context.activity.getMContentViewBinding().title.setCompoundDrawablesRelativeWithIntrinsicBounds
                                (null, null, ContextCompat.getDrawable(context.activity, R
                                        .drawable.ic_down_arrow_grey_wrapper), null);
                    } else {
                        ViewGroup latestOrdersInfo3 = context.activity.getMContentViewBinding().header;
                        latestOrdersInfo3.setVisibility(View.VISIBLE);
                        AppCompatTextView latestOrdersHeading = context.activity.getMContentViewBinding().title;
                        // Sets the up arrow through CharSequenceUtils, then posts a scroll to the
                        // heading on the view that call returns, to run 200 ms after the
                        // visibility change.
                        CharSequenceUtils.setDrawable(context.activity, R.drawable.ic_up_arrow_grey_wrapper,
                                latestOrdersHeading, null, null, null).postDelayed(new
                                ScrollToLatestOrdersHeading(context), 200L);
                    }
                }
                break;
            case 2: // Top Category
                SellerDashboardContext context2 = this.presenter;
                if (context2 != null) {
                    // Same toggle as case 3, applied to latestOrdersPanel with payoutLabel as its
                    // heading.
                    final ViewGroup top5CategoryInformation = context2.activity.getMContentViewBinding().latestOrdersPanel;
                    if (top5CategoryInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup top5CategoryInformation2 = context2.activity.getMContentViewBinding().latestOrdersPanel;
                        top5CategoryInformation2.setVisibility(View.GONE);
                        context2.activity.getMContentViewBinding().payoutLabel.setCompoundDrawablesRelativeWithIntrinsicBounds
                                (null, null, ContextCompat.getDrawable(context2.activity, R
                                        .drawable.ic_down_arrow_grey_wrapper), null);
                    } else {
                        ViewGroup top5CategoryInformation3 = context2.activity.getMContentViewBinding().latestOrdersPanel;
                        top5CategoryInformation3.setVisibility(View.VISIBLE);
                        AppCompatTextView top5CategoryHeading = context2.activity.getMContentViewBinding().payoutLabel;
                        CharSequenceUtils.setDrawable(context2.activity, R.drawable.ic_up_arrow_grey_wrapper,
                                top5CategoryHeading, null, null, null).postDelayed(new
                                ScrollToTop5CategoryHeading(context2), 200L);
                    }
                }
                break;
            case 1: // Top Products
                SellerDashboardContext context3 = this.presenter;
                if (context3 != null) {
                    // Same toggle, applied to topProductsPanel with salesLabel as its heading and
                    // a scroll to the top-product heading on expand.
                    ViewGroup top5ProductInformation = context3.activity.getMContentViewBinding().topProductsPanel;
                    if (top5ProductInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup top5ProductInformation2 = context3.activity.getMContentViewBinding().topProductsPanel;
                        top5ProductInformation2.setVisibility(View.GONE);
                        context3.activity.getMContentViewBinding().salesLabel.setCompoundDrawablesRelativeWithIntrinsicBounds
                                (null, null, ContextCompat.getDrawable(context3.activity, R
                                        .drawable.ic_down_arrow_grey_wrapper), null);
                    } else {
                        ViewGroup top5ProductInformation3 = context3.activity.getMContentViewBinding().topProductsPanel;
                        top5ProductInformation3.setVisibility(View.VISIBLE);
                        AppCompatTextView top5ProductHeading = context3.activity.getMContentViewBinding().salesLabel;
                        CharSequenceUtils.setDrawable(context3.activity, R.drawable.ic_up_arrow_grey_wrapper,
                                top5ProductHeading, null, null, null).postDelayed(new
                                ScrollToTop5ProductHeading(context3), 200L);
                    }
                }
                break;
            case 4: // Seller orders
                SellerDashboardContext dashboardContext = this.presenter;
                // Without a presenter the click is ignored; the presenter supplies the activity
                // and the data used below.
                if (dashboardContext == null) return;
                {
                    // Hides the activity's e() item and retitles the action bar, which may be
                    // absent, before showing the orders list.
                    dashboardContext.activity.e().setVisible(false);
                    ActionBar supportActionBar = dashboardContext.activity.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(dashboardContext.activity.getString(R.string.seller_orders));
                    }
                    FragmentTransaction transaction =
                            dashboardContext.activity.getSupportFragmentManager().beginTransaction();
                    // The first pair of animations plays when the fragment is added, the second
                    // pair when back navigation pops this transaction.
                    transaction.setCustomAnimations(R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right);

                    // The orders screen is built from the presenter's data.recentOrderList, not
                    // from this binding's sellerStats.
                    OrdersFragment ordersFragment = OrdersFragment.newInstance(dashboardContext.data.recentOrderList);
                    SellerDashboardActivity activity = dashboardContext.activity;
                    // The activity becomes the fragment's detach callback.
                    ordersFragment.onDetachInterface = activity;
                    // add rather than replace leaves whatever is already in main_container in
                    // place underneath. The back-stack entry, named after OrdersFragment, lets
                    // back navigation remove the orders list again.
                    transaction.add(R.id.main_container, ordersFragment);
                    transaction.addToBackStack(OrdersFragment.class.getSimpleName());
                    transaction.commit();
                }
                break;
        }
    }
}
