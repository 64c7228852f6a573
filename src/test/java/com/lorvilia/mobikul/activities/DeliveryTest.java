/*
 * Robolectric tests for delivery of order 100000001, each starting from a buyer signed in by
 * signIn and walking the real screens: splash, home, the drawer's "Orders", the order row and, for
 * tracking and chat, the delivery person's name. The tracker test changes the delivery person's
 * coordinates in the server's data and advances the main looper to see them followed. The chat
 * test writes messages, reads the server's stored notifications and then stops the server to force
 * a failure. The shared server field is replaced at the end, because the stop would otherwise
 * leave no server behind.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.core.view.GravityCompat;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.R;
import com.lorvilia.mobikul.ShopTestBase;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import app.seller.fragment.NavDrawerFragment;
import app.ui.DeliveryTrackerFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The delivery of the buyer's seeded order 100000001: where its delivery person is, the order's backdrop, the chat. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest extends ShopTestBase {

    @Before
    public void signIn() {
        // Written with commit() so the splash built in openOrder reads a signed-in buyer with id
        // "1".
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerId", "1")
                .putString("customerToken", "buyer-token-1").commit();
    }

    /** Opens order 100000001 from the drawer's "Orders". */
    private OrderDetailsActivity openOrder() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        // OrderDocumentsTest.row finds the drawer row by its text and returns the view to click.
        OrderDocumentsTest.row(drawer.getMContentViewBinding().navDrawerAccountRv, "Orders").performClick();
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // The order list is searched for the row showing the seeded order number.
        OrderDocumentsTest.row(orders.mContentViewBinding.recyclerView, "#100000001").performClick();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        return details;
    }

    private DeliveryChatActivity openDeliveryPerson() {
        OrderDetailsActivity details = openOrder();
        // Tapping the delivery person's name on the order details starts the chat screen, which is
        // then built from that intent.
        details.findViewById(R.id.delivery_boy_name).performClick();
        DeliveryChatActivity chat = Robolectric.buildActivity(DeliveryChatActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        idle();
        return chat;
    }

    @Test
    public void theTrackerShowsWhereTheDeliveryPersonIsAndFollowsThem() {
        DeliveryChatActivity screen = openDeliveryPerson();
        // The tracker is the fragment placed in main_frame of the chat screen.
        DeliveryTrackerFragment tracker = (DeliveryTrackerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        // The starting position comes from the seeded order's deliveryBoy coordinates.
        assertEquals(new LatLng(40.7128, -74.0060), tracker.getLocation());
        assertEquals(View.GONE, tracker.requireView().findViewById(R.id.loader).getVisibility());

        JsonObject boy = server.data().getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonObject("deliveryBoy");
        // Coordinates are stored as strings, matching the form the seeded data uses.
        boy.addProperty("latitude", "40.7306");
        boy.addProperty("longitude", "-73.9866");
        // Advancing the main looper's clock by ten seconds runs the refresh the tracker has posted
        // in that span, so it rereads the changed coordinates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // LatLng equality compares both coordinates, so the tracker must have parsed the new
        // strings exactly.
        assertEquals(new LatLng(40.7306, -73.9866), tracker.getLocation());
    }

    /** The order's menu item slides its card down to show the tabs behind it; a tab's click slides it back. */
    @Test
    public void theMenuSlidesTheOrderAwayFromItsTabsAndATabBringsItBack() {
        OrderDetailsActivity details = openOrder();
        View card = details.mContentViewBinding.summaryCard;
        View tabs = details.mContentViewBinding.contentLayout;
        assertTrue(details.getSelectedMenuItem().isVisible());
        // performIdentifierAction runs the toolbar item's handler as a real tap would.
        details.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_more_options, 0);
        // One second of looper time lets the slide animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(tabs.getHeight() > 0);
        // The card's translation must equal the tabs' height exactly (delta 0), so it slides down
        // by just the tabs' height.
        assertEquals(tabs.getHeight(), card.getTranslationY(), 0f);

        ((android.view.ViewGroup) tabs).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, card.getTranslationY(), 0f);
    }

    /** A message written in the chat is told to the delivery person through the server; a notice that fails is told in the chat. */
    @Test
    public void aChatMessageIsToldToTheDeliveryPersonAndAFailedNoticeShowsInTheChat() {
        DeliveryChatActivity chat = openDeliveryPerson();
        chat.mContentViewBinding.messageInput.setText("Please ring twice");
        chat.mContentViewBinding.sendButton.performClick();
        idle();
        JsonObject boy = server.data().getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonObject("deliveryBoy");
        // The server keeps the delivery person's notices as a JSON array, so one message
        // serialises to a one-element array.
        assertEquals("[\"Please ring twice\"]", boy.get("notifications").toString());

        // With the server stopped, the next notice has to fail.
        server.stop();
        chat.mContentViewBinding.messageInput.setText("Leave it at the door");
        chat.mContentViewBinding.sendButton.performClick();
        idle();
        // The failure is reported with the app's generic error string as a toast.
        assertEquals(chat.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        // Starts a fresh server and puts it back in the shared field, which the stop above left
        // unusable.
        server = shopserver.ShopServer.start(0);
    }
}
