/*
 * Covers app start-up and the home page. The splash screen hands over to HomeActivity, which shows
 * categories, banners, products and carousels from the server. The page then refreshes, retries,
 * falls back to its cache and offers a store rating on back. launch() is the usual path: it builds
 * SplashScreenActivity, checks that it finished and started home, then builds home from that
 * intent. Server-failure tests stop the server, keep its port and start a new server there, so
 * requests made after a retry reach the same address.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.helpers.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.ui.binding.ProductCarouselBinding;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ShopTestBase {

    /** Starts the launcher and follows it to the home screen. */
    private HomeActivity launch() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        return home;
    }

    /**
     * Finds a category by id in the server's live data and fails the test with the id when it is
     * absent. Tests use it to change what the server will answer next.
     */
    private static JsonObject category(String id) {
        for (var c : server.data().getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    @Test
    public void splashOpensHomeWithTheServersPage() {
        HomeActivity home = launch();
        List<String> shown = texts(home.mContentViewBinding.getRoot());
        // Home shows the three categories and the offers heading, two banner pages, two products
        // in productList, and the carousels' titles, items and view-all texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("Tools", "Office Supplies", "Safety", "Offers for you")));
        assertEquals(2, home.getViewPager().getAdapter().getCount());
        assertEquals(2, home.mContentViewBinding.productList.getAdapter().getItemCount());
        List<String> carousels = texts(home.mContentViewBinding.contentLayout);
        assertTrue(carousels.toString(), carousels.containsAll(List.of("Tools", "Cordless Drill 18V", "Angle Grinder",
                "Office picks", "Copy Paper A4 (5 reams)", "Safety Goggles", "View all Office picks", "Deals")));
    }

    @Test
    public void viewAllOfACarouselOpensItsProducts() {
        HomeActivity home = launch();
        View carousel = home.mContentViewBinding.contentLayout.getChildAt(0);
        ((ProductCarouselBinding) DataBindingUtil.getBinding(carousel)).viewAllButton.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("customCarousel", next.getStringExtra("catalogType"));
        assertEquals("Tools", next.getStringExtra("catalogTitle"));
        assertEquals("1", next.getStringExtra("catalogId"));
    }

    @Test
    public void failedLoadOffersRetryThatSucceeds() {
        int port = server.port();
        server.stop();
        // With the server down, the splash shows a failure dialog at once. Its positive button
        // retries against the restarted server, and home then starts.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        server = ShopServer.start(port);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownStoreShowsTheServersMessageAndOkCloses() {
        // Store id 9 in configurationPreference makes the server answer with an error message,
        // which the dialog shows. OK then finishes the splash without starting home.
        RuntimeEnvironment.getApplication().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                .edit().putString("storeId", "9").commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Unknown store", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void pullToRefreshShowsWhatTheServerChanged() throws Exception {
        HomeActivity home = launch();
        // Renames category 3 while holding the lock of the data object the server answers from, so
        // only a fresh fetch can show Heavy Tools.
        synchronized (server.data()) {
            category("3").addProperty("name", "Heavy Tools");
        }
        swipe(home.mContentViewBinding.refreshLayout);
        idle();
        assertTrue(texts(home.mContentViewBinding.getRoot()).contains("Heavy Tools"));
        // The refreshing flag that swipe() set is cleared after the reload.
        assertFalse(home.mContentViewBinding.refreshLayout.isRefreshing());
    }

    @Test
    public void refreshOfflineKeepsThePageAndSaysSo() throws Exception {
        HomeActivity home = launch();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the refresh is refused with a toast, the flag is cleared and the
        // loaded page stays.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        swipe(home.mContentViewBinding.refreshLayout);
        assertEquals("You are offline.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.mContentViewBinding.refreshLayout.isRefreshing());
        assertTrue(texts(home.mContentViewBinding.getRoot()).contains("Tools"));
    }

    @Test
    public void homeShowsItsCacheWhenTheServerAnswersNotModified() {
        launch();
        // Builds the cache key of the home request, then rewrites the cached body while keeping
        // its ETag.
        String key = Utils.generateHash("getHomePageData" + "1" + "" + "");
        String cached = BaseActivity.mDataBaseHandler.getCachedResponse(key);
        String eTag = BaseActivity.mDataBaseHandler.getETag(key);
        BaseActivity.mDataBaseHandler.addOrUpdateIntoOfflineTable(key, eTag, cached.replace("\"Tools\"", "\"Cached Tools\""));
        // A new home screen sends the stored ETag and shows the cached copy, proved by Cached
        // Tools, with no error dialog.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        List<String> shown = texts(home.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("Cached Tools"));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedRefreshOffersRetryThatSucceeds() throws Exception {
        HomeActivity home = launch();
        int port = server.port();
        server.stop();
        swipe(home.mContentViewBinding.refreshLayout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        server = ShopServer.start(port);
        // The edit is made after the restart, so only the retried request can show Heavy Tools.
        synchronized (server.data()) {
            category("3").addProperty("name", "Heavy Tools");
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(home.mContentViewBinding.getRoot()).contains("Heavy Tools"));
    }

    @Test
    public void bannerPagerTurnsByItself() {
        HomeActivity home = launch();
        assertEquals(0, home.getViewPager().getCurrentItem());
        // Running one auto-scroll step by hand moves the banner pager from page 0 to page 1.
        new HomeActivity.HomeAutoScrollTask(home).run();
        idle();
        assertEquals(1, home.getViewPager().getCurrentItem());
    }

    @Test
    public void backOffersToRateTheAppOnItsStorePage() {
        HomeActivity home = launch();
        // Back shows a dialog. Its positive button starts a view intent for the store page of this
        // app's package, for a result with request code 1014.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult rate = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, rate.intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), rate.intent.getDataString());
        assertEquals(1014, rate.requestCode);
    }

    /** What the user's pull on the page does: the refresh layout calls its listener. */
    private static void swipe(SwipeRefreshLayout layout) throws Exception {
        // Reads the private listener by reflection. setRefreshing(true) alone does not call it, so
        // the flag is set first, as a real pull would leave it, and then the listener is called
        // directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
