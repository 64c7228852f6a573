/*
 * Robolectric tests for the customer dashboard reached through the app's real launch path. They
 * seed a signed-in buyer in "customerPreference", go from the splash to home, open the drawer's
 * "Dashboard" row and then check the header, the three tabs, profile and banner picture uploads
 * through a chooser and cropper, and the quote sheet. Every test starts from openDashboard and
 * talks to the shared shop server, whose stored data and media URLs are checked after each upload.
 * A test's steps must run in the order shown, because each Robolectric result is fed to the intent
 * taken just before it.
 */
package com.lorvilia.mobikul.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import app.ui.CategoryQuoteFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends ShopTestBase {

    /** Signs the buyer in, starts the app from its launcher and opens "Dashboard" in the drawer. */
    private DashboardActivity openDashboard() {
        // commit() rather than apply() writes the flags synchronously, so the splash screen built
        // on the next line already sees a signed-in buyer.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerEmail", "buyer@example.com")
                .putString("customerToken", "buyer-token-1").commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // The home screen is built from the intent the splash started, so it gets whatever extras
        // the splash put on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        // Opening without animation (false) lets the drawer's fragment and lists exist after a
        // single idle.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // The drawer fragment is taken as the first fragment of home's manager; the cast fails if
        // another fragment is added ahead of it.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = drawer.getMContentViewBinding().navDrawerAccountRv;
        // The drawer's list must be laid out first, or the RecyclerView has no row views for
        // openRow to find.
        layout(rows);
        openRow(rows, "Dashboard");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return dashboard;
    }

    /**
     * Forces a measure and layout pass, giving the view a 1000 by 4000 pixel box so lists and
     * pagers create their child views without a real window.
     */
    private static void layout(View view) {
        // MeasureSpec 0 is UNSPECIFIED with size 0, so each view measures to the size it wants.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 4000);
    }

    /** What the tab at position shows once chosen. */
    private static String tab(DashboardActivity dashboard, int position) {
        // Selecting the tab makes the pager move to that page, and the pager's layout and idle let
        // its fragment create a view.
        dashboard.mContentViewBinding.tabLayout.getTabAt(position).select();
        layout(dashboard.mContentViewBinding.viewPager);
        idle();
        View page = null;
        // Each page fragment carries its tab position in its "tab" argument; a later match
        // overwrites an earlier one, and page stays null when none matches.
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("tab") == position) page = fragment.getView();
        }
        layout(page);
        // The page's visible texts are joined with " | ", so callers can test both order
        // (startsWith) and presence (contains).
        return String.join(" | ", texts(page));
    }

    /** Taps the view (if any), picks the file in the chooser and takes the cropper's result. */
    private static void pickAndCrop(DashboardActivity dashboard, View tapped, File picked) {
        // A null view means the caller has already triggered the chooser, as the banner test does
        // after granting permissions.
        if (tapped != null) tapped.performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // The chooser's result carries a file URI for the picked file, standing for the user's
        // pick.
        shadowOf(dashboard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // The cropper must be started on exactly the picked file's URI.
        assertEquals(Uri.fromFile(picked), crop.getData());
        // The crop result returns the same URI, so the cropped image is byte for byte the picked
        // file.
        shadowOf(dashboard).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(crop.getData()));
        idle();
    }

    @Test
    public void theDashboardShowsTheCustomersAddressesOrdersAndReviews() {
        DashboardActivity dashboard = openDashboard();
        assertEquals("Alex Buyer", dashboard.mContentViewBinding.titleView.getText().toString());
        assertEquals("buyer@example.com", dashboard.mContentViewBinding.subtitleView.getText().toString());
        // The tab labels are read in order, so a reordered or renamed tab breaks this.
        assertEquals(List.of("Address", "Recent orders", "Product reviews"), texts(dashboard.mContentViewBinding.tabLayout));
        String addresses = tab(dashboard, 0);
        // The address tab must begin with the billing heading followed by the buyer's name from
        // the seeded address.
        assertTrue(addresses, addresses.startsWith("Default billing address | Alex Buyer") && addresses.contains("1 Main Street"));
        String orders = tab(dashboard, 1);
        assertTrue(orders, orders.contains("#100000001"));
        String reviews = tab(dashboard, 2);
        assertTrue(reviews, reviews.contains("Claw Hammer"));
    }

    @Test
    public void aPictureThatIsPickedAndCroppedIsUploadedAndShown() throws Exception {
        DashboardActivity dashboard = openDashboard();
        Application app = RuntimeEnvironment.getApplication();
        // All three permissions are granted up front so tapping the left icon goes straight to the
        // chooser without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picked = File.createTempFile("picked", ".png");
        // The exact bytes written here are later fetched back from the media URL and compared,
        // proving the upload is unchanged.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 1, 2, (byte) 0xff, '-', '-', 13, 10};
        Files.write(picked.toPath(), image);

        // The left icon drives the profile picture, whose URL lands under "customerImageUrl".
        pickAndCrop(dashboard, dashboard.mContentViewBinding.leftIcon, picked);

        String url = app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerImageUrl", "");
        // The stored URL must point into the server's media path for customer 1's profile images.
        assertTrue(url, url.startsWith(server.url() + "media/customer/1/profile"));
        JsonObject buyer = server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
        // The server's customer record must hold the same URL the app stored locally.
        assertEquals(url, buyer.get("image").getAsString());
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(image, served.readAllBytes());
        }
        // The spinner shown during upload must be hidden again once the upload ends.
        assertEquals(View.GONE, dashboard.mContentViewBinding.profileProgress.getVisibility());
    }

    @Test
    public void theBannerIconChangesTheBannerOnlyAndThePictureIsPickedOnceThePermissionsAreGiven() throws Exception {
        DashboardActivity dashboard = openDashboard();
        Application app = RuntimeEnvironment.getApplication();
        File picked = File.createTempFile("banner", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});

        // asked for storage and camera first; the picture is picked once they are given
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // No permissions are granted yet, so the right icon has to ask for them before any picture
        // can be picked.
        dashboard.mContentViewBinding.rightIcon.performClick();
        // The permission request surfaces as an activity started for result, which exposes its
        // request code.
        assertEquals(1004, shadowOf(dashboard).getNextStartedActivityForResult().requestCode);
        // 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED, so here the camera is refused.
        dashboard.onRequestPermissionsResult(1004, asked, new int[]{0, 0, -1});
        // Drains every started activity and checks none is a chooser, proving one refusal stops
        // the pick.
        for (Intent started; (started = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
        }
        shadowOf(app).grantPermissions(asked);
        // With all three granted the activity must now open the chooser itself, which is why
        // pickAndCrop gets no view to tap.
        dashboard.onRequestPermissionsResult(1004, asked, new int[]{0, 0, 0});
        pickAndCrop(dashboard, null, picked);
        String banner = app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerBannerUrl", "");
        assertTrue(banner, banner.startsWith(server.url() + "media/customer/1/banner"));
        // The banner upload must leave the profile picture URL untouched.
        assertEquals("", app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerImageUrl", ""));
        assertEquals(View.GONE, dashboard.mContentViewBinding.bannerProgress.getVisibility());
    }

    @Test
    public void theQuoteIconOpensTheStoredCategorysSheetWhichLeadsToTheQuoteForm() {
        DashboardActivity dashboard = openDashboard();
        // No category id is stored yet, so this tap must not open the quote sheet.
        dashboard.mContentViewBinding.extraIcon.performClick();
        idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("CategoryQuoteFragment") == null);

        RuntimeEnvironment.getApplication().getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).edit()
                .putString("categoryId", "3").commit();
        dashboard.mContentViewBinding.extraIcon.performClick();
        idle();
        CategoryQuoteFragment sheet = (CategoryQuoteFragment) dashboard.getSupportFragmentManager().findFragmentByTag("CategoryQuoteFragment");
        // With category "3" stored, the sheet shows that category's name and its button.
        assertEquals(List.of("Tools", "Request for quote"), texts(sheet.getView()));
        sheet.getView().findViewById(com.lorvilia.mobikul.R.id.submit_btn).performClick();
        assertEquals("com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity",
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedUploadShowsTheServersMessageAndKeepsThePicture() throws Exception {
        DashboardActivity dashboard = openDashboard();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File picked = File.createTempFile("picked", ".png");
        // An empty file is written so the server refuses the upload.
        Files.write(picked.toPath(), new byte[0]);

        pickAndCrop(dashboard, dashboard.mContentViewBinding.leftIcon, picked);
        // The refusal text shown as a toast is the server's message.
        assertEquals("Please choose a picture.", ShadowToast.getTextOfLatestToast());
        // A refused upload stores no profile URL, so the default "" comes back.
        assertEquals("", app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getString("customerImageUrl", ""));
        assertEquals(View.GONE, dashboard.mContentViewBinding.profileProgress.getVisibility());
    }
}
