/*
 * Drives the supplier's customer list with Robolectric against the test shop server. Each test
 * first edits the server's JSON data, then signs in as a supplier through shared preferences and
 * walks splash, home and the drawer's "Customers" row to the list screen, where it reads, filters
 * or pages the rows. openFromDrawer starts the screen, rows lays the list out and collects its
 * texts, and openFilter opens the filter sheet from the menu. Data changes have to come before
 * openFromDrawer, because every test reads the screen only after it was set up with the server's
 * data.
 */
package com.lorvilia.mobikulmpb2b;

import android.content.Context;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikulmpb2b.activities.CustomerListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.binding.ViewIds;
import app.seller.fragment.NavDrawerFragment;
import app.supplier.ui.CustomerListFilterFragment;
import app.ui.binding3.CustomerFilterBindingBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supplier's customers (drawer "Customers"): those who ordered its products, narrowed by the filter sheet. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListTest extends ShopTestBase {

    /** Nora (customer 3) orders a product of the supplier's category 4 too. */
    private static void secondCustomerOrders() {
        // The order is appended to the server's live orders array, so a screen built afterwards
        // sees two ordering customers rather than one.
        server.data().getAsJsonArray("orders").add(new JsonParser().parse("{\"incrementId\": \"100000002\", \"customerId\": \"3\","
                + " \"status\": \"pending\", \"grandTotal\": \"$64.90\", \"items\": [{\"productId\": \"14\", \"qty\": \"1\", \"finalPrice\": 64.9}]}"));
    }

    private static CustomerListActivity openFromDrawer() {
        // commit writes synchronously, so the splash screen built on the next line already reads a
        // signed-in seller and supplier session.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Sam Supplier").putString("customerToken", "supplier-token-1")
                .putBoolean("isSeller", true).putBoolean("isSupplier", true).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // Home is built from the exact intent the splash screen started, keeping whatever it
        // carried.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // The drawer is taken as the first fragment of home's manager; the cast fails if any other
        // fragment comes before it.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        // A RecyclerView has no child rows until it is measured and laid out, so without this
        // openRow would find no "Customers" row.
        layout(menu);
        openRow(menu, "Customers");
        CustomerListActivity screen = Robolectric.buildActivity(CustomerListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return screen;
    }

    private static void layout(View view) {
        // measure(0, 0) passes UNSPECIFIED specs, so children take their natural size, and the
        // fixed 1000 by 4000 bounds leave room for every row to be bound as a child.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 4000);
    }

    private static List<String> rows(CustomerListActivity screen) {
        // Laid out again before each read because rows changed by a filter or a new page only
        // become child views after a layout pass.
        layout(screen.mContentViewBinding.customerListRv);
        return texts(screen.mContentViewBinding.customerListRv);
    }

    private static CustomerFilterBindingBase openFilter(CustomerListActivity screen) {
        shadowOf(screen).clickMenuItem(ViewIds.menu_item_filter);
        idle();
        // The filter sheet is expected to be the first fragment once the menu click has been
        // handled; any other first fragment makes the cast fail.
        CustomerListFilterFragment sheet = (CustomerListFilterFragment) screen.getSupportFragmentManager().getFragments().get(0);
        return sheet.getContentViewBinding();
    }

    @Test
    public void filterByEmailShowsThatCustomer() {
        secondCustomerOrders();
        // The third seeded customer (index 2) gets a gender before the screen loads, and the
        // assertion below expects "Female" among the rows.
        server.data().getAsJsonArray("customers").get(2).getAsJsonObject().addProperty("gender", "2");
        CustomerListActivity screen = openFromDrawer();
        List<String> all = rows(screen);
        // containsAll ignores order and extra texts, so each value only has to appear in some row
        // of the unfiltered list.
        assertTrue(all.toString(), all.containsAll(List.of("Alex Buyer", "Nora Seller", "buyer@example.com", "$159.98", "5550100", "Female")));

        CustomerFilterBindingBase filter = openFilter(screen);
        filter.emailInput.setText("buyer@");
        filter.applyButton.performClick();
        idle();
        List<String> shown = rows(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of("Alex Buyer", "buyer@example.com", "1")));
        assertFalse(shown.toString(), shown.contains("Nora Seller"));
    }

    @Test
    public void clearingTheFiltersShowsEveryCustomerAgain() {
        secondCustomerOrders();
        CustomerListActivity screen = openFromDrawer();
        CustomerFilterBindingBase filter = openFilter(screen);
        // A name no customer has leaves zero rows, and the screen must then show its empty view.
        filter.nameInput.setText("nobody");
        filter.applyButton.performClick();
        idle();
        assertEquals(View.VISIBLE, screen.mContentViewBinding.emptyView.getVisibility());

        filter = openFilter(screen);
        // The reopened sheet still holds "nobody", so the filter keeps its values between openings
        // and only the clear button resets them.
        assertEquals("nobody", filter.nameInput.getText().toString());
        filter.clearButton.performClick();
        idle();
        assertTrue(rows(screen).containsAll(List.of("Alex Buyer", "Nora Seller")));
        assertEquals(View.GONE, screen.mContentViewBinding.emptyView.getVisibility());
    }

    @Test
    public void nextPageLoadsAtTheEndOfTheList() {
        JsonObject order = server.data().getAsJsonArray("orders").get(0).getAsJsonObject();
        // Eleven customers are added, each with a copy of the first order under its own id (10 to
        // 20). The screen's response then reports 12 customers in total, while the first page
        // holds 10.
        for (int i = 0; i < 11; i++) {
            JsonObject customer = new JsonParser().parse("{\"id\": \"" + (10 + i) + "\", \"email\": \"c" + i + "@example.com\","
                    + " \"firstname\": \"Client\", \"lastname\": \"No" + i + "\", \"token\": \"t" + i + "\"}").getAsJsonObject();
            server.data().getAsJsonArray("customers").add(customer);
            JsonObject copy = order.deepCopy();
            copy.addProperty("customerId", String.valueOf(10 + i));
            server.data().getAsJsonArray("orders").add(copy);
        }
        CustomerListActivity screen = openFromDrawer();
        RecyclerView list = screen.mContentViewBinding.customerListRv;
        // 10 of 12 loaded means one more page is due once the list reaches its end.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(12, screen.mContentViewBinding.customerListResponse.getTotalCount());
        layout(list);
        long t = android.os.SystemClock.uptimeMillis();
        // A down at y=1500 and a move to y=1000 drag the list 500 pixels up, scrolling toward its
        // end, which is what makes the screen fetch the next page.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 1500, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 500, 1000, 0));
        idle();
        // After the second page the adapter holds all 12 customers: the 10 from page one plus 2.
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
