/*
 * Abstract data-binding base for the seller dashboard content layout. It keeps references to the
 * views that dashboard code touches and declares the three bound variables: loading, sellerStats
 * and presenter. A subclass implements the setters, which store each value and schedule a rebind.
 * Other code, such as the click handling in the implementation, reaches the panels and headings
 * through these public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.model.order.OrderStats;
import app.seller.ui.SellerDashboardContext;

public abstract class DashboardContentBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final LinearLayoutCompat header;
    public final RelativeLayout statsPanel;
    public final NestedScrollView scroll;
    public final TabLayout tabs;
    public final ViewPager pager;
    public final AppCompatTextView payoutLabel;
    public final LinearLayoutCompat latestOrdersPanel;
    public final AppCompatTextView salesLabel;
    public final LinearLayoutCompat topProductsPanel;
    public final RecyclerView topProductsList;
    public final RecyclerView topCategoryList;
    /**
     * Set these through the setters below rather than directly: a direct write marks nothing
     * dirty, so the views are not refreshed.
     */
    public Boolean loading;
    public OrderStats sellerStats;
    public SellerDashboardContext presenter;
    /**
     * The view arguments come by position from the subclass's mapped binding array, so their order
     * must match the casts there. Swapping two arguments of the same type still compiles but wires
     * the wrong view.
     */
    public DashboardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatTextView title, LinearLayoutCompat header, ImageView logoTotalPayout, ImageView logoTotalSale,
                                   ImageView logoRemainingAmount, RelativeLayout statsPanel, AppCompatTextView totalPayoutText,
                                   NestedScrollView scroll, TabLayout tabs, ViewPager pager, View topSeparate, AppCompatTextView payoutLabel,
                                   LinearLayoutCompat latestOrdersPanel, AppCompatTextView salesLabel, LinearLayoutCompat topProductsPanel,
                                   RecyclerView top5Products, RecyclerView topProducts, RecyclerView topCategoryList, AppCompatTextView topSeparateSde,
                                   AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.header = header;
        this.statsPanel = statsPanel;
        this.scroll = scroll;
        this.tabs = tabs;
        this.pager = pager;
        this.payoutLabel = payoutLabel;
        this.latestOrdersPanel = latestOrdersPanel;
        this.salesLabel = salesLabel;
        this.topProductsPanel = topProductsPanel;
        this.topProductsList = topProducts;
        this.topCategoryList = topCategoryList;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setPresenter(SellerDashboardContext presenter);

    public abstract void setSellerStats(OrderStats sellerStats);

    public abstract void setLoading(Boolean loading);
}
