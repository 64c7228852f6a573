/*
 * A Robolectric test of a cart that works without a network. With a signed-in session seeded into
 * preferences, it opens the drill's page from the home screen and adds it to the cart while
 * offline. It then goes back online and checks that a new home screen offers to sync and that
 * accepting it puts the product in the customer's cart on the server. setOnline switches the
 * shadowed connectivity state, and serverQty reads the server's live data.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.R;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineCartTest extends ShopTestBase {

    /**
     * Online installs a connected Wi-Fi NetworkInfo as the active network. Offline sets no active
     * network at all, which is how the app then sees no connection.
     */
    private static void setOnline(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** The quantity of the product in the seeded customer's cart on the server, 0 when not there. */
    private static int serverQty(String productId) {
        JsonObject customer = server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
        int qty = 0;
        // Quantities of every cart line for the product are added up. For example, lines of 1 and
        // 2 for product "11" give 3.
        for (JsonElement line : customer.getAsJsonArray("cart")) {
            if (line.getAsJsonObject().get("productId").getAsString().equals(productId)) qty += line.getAsJsonObject().get("qty").getAsInt();
        }
        return qty;
    }

    @Test
    public void aProductAddedOfflineReachesTheServersCartWhenHomeSyncsItBackOnline() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "buyer-token-1").putString("customerId", "1").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        View tile = find(home.mContentViewBinding.contentLayout, "Cordless Drill 18V");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, next).setup().get();
        idle();

        setOnline(false);
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        assertEquals(app.getString(R.string.added_to_offline_cart), ShadowToast.getTextOfLatestToast());
        // The add was kept only on the device: the toast names the offline cart, and the server
        // still holds none of product "11".
        assertEquals(0, serverQty("11"));

        setOnline(true);
        // The sync offer is made when a home screen is created while online, so a fresh
        // HomeActivity is built instead of reusing the first.
        HomeActivity back = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.sync_cart_with_server_body_message),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, serverQty("11"));
        // 4 is one more than the 3 that sign-in stores for the same customer in LoginTest, so the
        // count includes the synced drill.
        assertEquals(4, app.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getInt("cartCount", 0));

        // sent once: home offers no second sync
        ShadowDialog.reset();
        // ShadowDialog.reset() cleared the latest dialog, so a null result after building another
        // home screen shows that no second offer was made.
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
