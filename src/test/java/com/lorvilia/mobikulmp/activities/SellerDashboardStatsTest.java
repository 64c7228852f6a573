/*
 * Checks the seller dashboard under Robolectric: its stats pager, whose page image URL carries the
 * chart values for the chosen report range, and its list of top selling products. Tests add orders
 * to the fake server's data before the dashboard opens. They sign the seller in through
 * customerPreference, reach the dashboard from the drawer's seller menu, and read the rendered
 * views. Helpers lay views out at a fixed width, click by shown text, and find the pager page in
 * view.
 */
package com.lorvilia.mobikulmp.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.lorvilia.mobikul.R;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import app.ui.binding2.ImageZoomBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller dashboard's stats pager with its report range, and its top-selling products. */
@RunWith(RobolectricTestRunner.class)
public class SellerDashboardStatsTest extends ShopTestBase {

    /** Signs the seeded seller in and opens the dashboard from the drawer's seller menu. */
    private static SellerDashboardActivity openDashboard() {
        // The flags are committed before HomeActivity is built so it starts signed in and its
        // drawer shows the seller menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "seller-token-1").putBoolean("isSeller", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot().findViewById(R.id.nav_drawer_seller_account_rv);
        layout(menu);
        click(menu, "Seller dashboard");
        // The menu click only records the intent; the dashboard is built from it and laid out so
        // its pager and lists have sized children.
        Intent intent = shadowOf(home).getNextStartedActivity();
        SellerDashboardActivity dashboard = Robolectric.buildActivity(SellerDashboardActivity.class, intent).setup().get();
        idle();
        layout(dashboard.mContentViewBinding.getRoot());
        return dashboard;
    }

    private static void layout(View view) {
        // Width is exactly 1000 while height may be at most 2000, and the layout height is the
        // larger of 2000 and the measured height, so lists get room to attach their rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1000, Math.max(view.getMeasuredHeight(), 2000));
    }

    /** Clicks the view under root that shows text (or holds a view that does). */
    private static void click(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError(text + " not in " + texts(root));
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
        idle();
    }

    /** The image URL of the stats page in view. */
    private static String statsImage(SellerDashboardActivity dashboard) {
        ViewPager pager = dashboard.mContentViewBinding.pager;
        layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A ViewPager keeps neighbouring pages attached, so the page in view is the one whose
            // left edge equals the scroll offset, e.g. at scrollX 1000 the page at left 1000 and
            // not its neighbour at 0.
            if (page.getLeft() == pager.getScrollX()) return ((ImageZoomBinding) DataBindingUtil.getBinding(page)).imageUrl;
        }
        throw new AssertionError("no page in view");
    }

    private static void addOrder(String id, LocalDate date, String productId, int qty, String price) {
        // Each order has one item; qty goes in as a JSON string and finalPrice as a bare number,
        // and LocalDate prints as yyyy-MM-dd.
        server.data().getAsJsonArray("orders").add(new JsonParser().parse("{\"incrementId\": \"" + id + "\", \"status\": \"pending\", \"date\": \""
                + date + "\", \"items\": [{\"productId\": \"" + productId + "\", \"qty\": \"" + qty + "\", \"finalPrice\": " + price + "}]}"));
    }

    @Test
    public void aChosenReportRangeShowsTheSellersSalesOverIt() {
        // An order today for 12.5 and one 40 days back for 20 let the daily and monthly ranges be
        // told apart.
        addOrder("100000002", LocalDate.now(), "12", 1, "12.5");
        addOrder("100000003", LocalDate.now().minusDays(40), "12", 1, "20");
        SellerDashboardActivity dashboard = openDashboard();
        // Daily: the last 7 days, today's 12.50 last; the order of 40 days ago is outside.
        assertTrue(statsImage(dashboard), statsImage(dashboard).endsWith("values=0.00,0.00,0.00,0.00,0.00,0.00,12.50"));
        dashboard.findViewById(R.id.time_range_view).performClick();
        idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        click(menu.getWindow().getDecorView(), "Monthly");
        // Monthly: the last 12 months, this month's 12.50 after the 20.00 of the month 40 days ago.
        String monthly = statsImage(dashboard);
        // Forty days back lands one or two calendar months earlier, e.g. on 5 March of a non-leap
        // year it is 24 January, so an empty month of 0.00 may sit between 20.00 and 12.50.
        assertTrue(monthly, monthly.endsWith(",20.00,12.50") || monthly.matches(".*,20\\.00(,0\\.00)+,12\\.50"));
        // Picking a range also relabels the range view and dismisses the chooser dialog.
        assertEquals("Monthly", ((TextView) dashboard.findViewById(R.id.time_range_view)).getText().toString());
        assertTrue(!menu.isShowing());
    }

    @Test
    public void theTopProductsListLeadsWithTheSellersBestSeller() {
        // The seeded order sold 2 drills; this one 5 hammers.
        addOrder("100000002", LocalDate.now(), "12", 5, "12.5");
        SellerDashboardActivity dashboard = openDashboard();
        RecyclerView top = dashboard.findViewById(R.id.top_products_rv);
        layout(top);
        // Five hammers outrank the seeded two drills, so the first row must name the hammer and
        // show its count 5, with the drill next.
        List<String> first = texts(top.getChildAt(0));
        assertTrue(first.toString(), first.contains("Claw Hammer") && first.contains("5"));
        assertTrue(texts(top.getChildAt(1)).contains("Cordless Drill 18V"));
    }
}
