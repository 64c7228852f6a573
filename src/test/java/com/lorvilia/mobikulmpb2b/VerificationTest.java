/*
 * Opens the supplier verification screen the way a user would and checks what it shows.
 * openFromDrawer writes a signed-in seller and supplier session into "customerPreference" and runs
 * the splash screen. It then builds HomeActivity from the intent the splash started, opens the
 * drawer and clicks the "Verification" row of the seller-account menu. Finally it builds
 * VerificationActivity from the intent that click started. The tests read the texts inside
 * verificationVp and the test server's JSON data, and verifiedSupplierSeesTheBadge edits that data
 * before the screen is opened.
 */
package com.lorvilia.mobikulmpb2b;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikulmpb2b.activities.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.seller.fragment.NavDrawerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supplier's verification screen, opened from the drawer's supplier menu. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest extends ShopTestBase {

    /**
     * commit() returns only after the values are stored, and they must be in place before the
     * splash screen is built on the next line.
     */
    private VerificationActivity openFromDrawer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Sam Supplier").putString("customerToken", "supplier-token-1")
                .putBoolean("isSeller", true).putBoolean("isSupplier", true).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // The splash screen does not move on by itself, so its started intent is taken from its
        // shadow; building HomeActivity from that intent hands it whatever the splash put on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // Takes the drawer to be the first fragment the manager holds; the cast fails otherwise.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        // The menu is measured and laid out by hand inside fixed 1000 by 3000 bounds so it creates
        // its row views; without a layout pass there would be no "Verification" row to open.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        openRow(menu, "Verification");
        // Built from the intent the row click started, so the screen receives what the drawer put
        // on that intent.
        VerificationActivity screen = Robolectric.buildActivity(VerificationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return screen;
    }

    /**
     * With unchanged server data the supplier is shown as not verified, along with the address the
     * mail went to; the resend click must toast and raise the server's mail count to 1.
     */
    @Test
    public void unverifiedSupplierResendsTheVerificationMail() {
        VerificationActivity screen = openFromDrawer();
        List<String> shown = texts(screen.mContentViewBinding.verificationVp);
        // Passing shown.toString() as the message prints every collected text when the expected
        // one is missing.
        assertTrue(shown.toString(), shown.contains("Not verified"));
        assertTrue(shown.toString(), shown.contains("A verification e-mail was sent to supplier@example.com."));

        // Every touchable TextView carrying exactly the resend label is clicked; if the label
        // changes, nothing is clicked and both checks below fail.
        for (View v : screen.mContentViewBinding.verificationVp.getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("Or click here to resend the link")) v.performClick();
        }
        idle();
        assertEquals("Sent successfully", ShadowToast.getTextOfLatestToast());
        // customers[1].supplier holds the verificationMails counter that the resend raises; 1
        // means exactly one mail was requested in this test.
        assertEquals(1, server.data().getAsJsonArray("customers").get(1).getAsJsonObject()
                .getAsJsonObject("supplier").get("verificationMails").getAsInt());
    }

    /**
     * Setting verified on customers[1].supplier before openFromDrawer runs means the screen is
     * built on the changed data and shows the badge texts.
     */
    @Test
    public void verifiedSupplierSeesTheBadge() {
        server.data().getAsJsonArray("customers").get(1).getAsJsonObject().getAsJsonObject("supplier").addProperty("verified", true);
        List<String> shown = texts(openFromDrawer().mContentViewBinding.verificationVp);
        assertTrue(shown.toString(), shown.contains("Verified"));
        assertTrue(shown.toString(), shown.contains("You have earned the verified supplier badge"));
    }
}
