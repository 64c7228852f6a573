/*
 * Covers B2B messaging from both sides: a buyer writing to a supplier, and a supplier reading and
 * answering customers. signIn fakes a session in shared preferences. fromDrawer launches the
 * splash screen and home, then clicks a row in either the seller menu or the account list, and
 * openRow builds the screen a list row starts. Sent messages are checked on screen, by comparing
 * row tops within the thread, and in the server's b2bMessages array, whose last element is the
 * newest.
 */
package com.lorvilia.mobikulmpb2b;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageActivity;
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageListActivity;
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageActivity;
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.binding.ViewIds;
import app.seller.fragment.NavDrawerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The B2B conversations: the buyer's with suppliers (drawer "Suppliers message") and the supplier's with customers. */
@RunWith(RobolectricTestRunner.class)
public class B2bMessagesTest extends ShopTestBase {

    private static void signIn(String name, String token, boolean supplier) {
        // isSeller and isSupplier always get the same value, so a supplier session also counts as
        // a seller; commit makes it readable before the next launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", name).putString("customerToken", token)
                .putBoolean("isSeller", supplier).putBoolean("isSupplier", supplier).commit();
    }

    /** Starts the app from its launcher, opens the drawer and taps the row with the label in the given list. */
    private static Activity fromDrawer(String label, boolean supplierMenu, Class<? extends Activity> screen) {
        // Each call launches a new splash and home, so a second signIn within one test takes
        // effect at the next fromDrawer.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        // With supplierMenu true the seller menu inside navDrawerSellerAccountView is searched;
        // otherwise the account list navDrawerAccountRv is.
        RecyclerView rows = supplierMenu
                ? drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot().findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv)
                : drawer.getMContentViewBinding().navDrawerAccountRv;
        clickRow(rows, label);
        Activity opened = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return opened;
    }

    private static void layout(View view) {
        view.measure(0, 0);
        // The 4000 px height leaves room for every row of a short thread to be created as a child,
        // which top() needs.
        view.layout(0, 0, 1000, 4000);
    }

    private static void clickRow(RecyclerView rows, String label) {
        // clickRow lays the list out itself, so callers can pass a list that hasn't been measured
        // yet.
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(label)) {
                clickable(rows.getChildAt(i)).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label + " in " + texts(rows));
    }

    /** The top edge of the row showing the text. */
    private static int top(RecyclerView rows, String text) {
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The first matching row's top is returned; the tests check message order by requiring
            // a newer message to have a larger top than an older one.
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i).getTop();
        }
        throw new AssertionError("no row " + text + " in " + texts(rows));
    }

    private static <T extends Activity> T openRow(Activity list, RecyclerView rows, String label, Class<T> screen) {
        clickRow(rows, label);
        // The intent the click recorded on the list's shadow is built into the screen; setup runs
        // it through create, start and resume.
        T opened = Robolectric.buildActivity(screen, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        return opened;
    }

    @Test
    public void buyersMessageShowsInTheSuppliersConversation() {
        signIn("Alex Buyer", "buyer-token-1", false);
        SupplierMessageListActivity suppliers = (SupplierMessageListActivity) fromDrawer("Suppliers' messages", false, SupplierMessageListActivity.class);
        assertEquals("Suppliers", suppliers.getSupportActionBar().getTitle().toString());
        SupplierMessageActivity chat = openRow(suppliers, suppliers.mContentViewBinding.messaglistRv, "Acme Supply", SupplierMessageActivity.class);
        assertEquals("Acme Supply", chat.getSupportActionBar().getTitle().toString());
        layout(chat.mContentViewBinding.msgRv);
        // The seeded reply is already in the thread before anything is sent.
        assertTrue(texts(chat.mContentViewBinding.msgRv).contains("Yes, 40 drills to a pallet."));

        chat.mContentViewBinding.messageInput.setText("Please quote 3 pallets.");
        chat.mContentViewBinding.sendButton.performClick();
        idle();
        // Sending clears the input, and the new message is laid out below the seeded reply.
        assertEquals("", chat.mContentViewBinding.messageInput.getText().toString());
        assertTrue(top(chat.mContentViewBinding.msgRv, "Please quote 3 pallets.") > top(chat.mContentViewBinding.msgRv, "Yes, 40 drills to a pallet."));
        JsonArray stored = server.data().getAsJsonArray("b2bMessages");
        JsonObject sent = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("Please quote 3 pallets.", sent.get("msg").getAsString());
        // The stored ids are the signed-in buyer's and the supplier's whose row was opened.
        assertEquals("1", sent.get("customerId").getAsString());
        assertEquals("2", sent.get("supplierId").getAsString());

        // Switching to the supplier's session, the same message must show on the other side, both
        // in the customer list and in the conversation next to the buyer's earlier message.
        signIn("Sam Supplier", "supplier-token-1", true);
        CustomerMessageListActivity customers = (CustomerMessageListActivity) fromDrawer("Customer messages", true, CustomerMessageListActivity.class);
        layout(customers.mContentViewBinding.resultsList);
        List<String> rows = texts(customers.mContentViewBinding.resultsList);
        assertTrue(rows.toString(), rows.contains("Please quote 3 pallets."));
        CustomerMessageActivity conversation = openRow(customers, customers.mContentViewBinding.resultsList, "Alex", CustomerMessageActivity.class);
        layout(conversation.mContentViewBinding.msgRv);
        List<String> shown = texts(conversation.mContentViewBinding.msgRv);
        assertTrue(shown.toString(), shown.containsAll(List.of("Please quote 3 pallets.", "Do you ship drills by the pallet?")));
    }

    @Test
    public void searchByNameNarrowsTheConversations() throws InterruptedException {
        signIn("Sam Supplier", "supplier-token-1", true);
        CustomerMessageListActivity customers = (CustomerMessageListActivity) fromDrawer("Customer messages", true, CustomerMessageListActivity.class);
        RecyclerView rows = customers.mContentViewBinding.resultsList;
        layout(rows);
        assertTrue(texts(rows).containsAll(List.of("Alex", "Nora")));

        ((EditText) customers.findViewById(ViewIds.edit_text_search_view)).setText("NOR");
        // Polls up to 50 times, 20 ms apart, until exactly one row remains, because the filtered
        // list can arrive after one idle().
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(20);
            idle();
        }
        layout(rows);
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Nora"));
        assertFalse(shown.toString(), shown.contains("Alex"));
    }

    @Test
    public void supplierReplyIsStoredAndShownOnItsSide() {
        signIn("Sam Supplier", "supplier-token-1", true);
        CustomerMessageListActivity customers = (CustomerMessageListActivity) fromDrawer("Customer messages", true, CustomerMessageListActivity.class);
        CustomerMessageActivity conversation = openRow(customers, customers.mContentViewBinding.resultsList, "Nora", CustomerMessageActivity.class);
        assertEquals("Nora", conversation.getSupportActionBar().getTitle().toString());

        conversation.mContentViewBinding.messageInput.setText("We stock 200 grinders.");
        conversation.mContentViewBinding.sendButton.performClick();
        idle();
        JsonArray stored = server.data().getAsJsonArray("b2bMessages");
        JsonObject sent = stored.get(stored.size() - 1).getAsJsonObject();
        // The reply is stored under the customer whose row was opened, with from set to supplier
        // for a message written on this side.
        assertEquals("3", sent.get("customerId").getAsString());
        assertEquals("supplier", sent.get("from").getAsString());
        RecyclerView thread = conversation.mContentViewBinding.msgRv;
        // The reply is laid out below the customer's earlier message.
        assertTrue(top(thread, "We stock 200 grinders.") > top(thread, "Can you supply grinders for my shop?"));
    }

    @Test
    public void unchangedChatIsShownFromTheCacheWhenOpenedAgain() {
        signIn("Alex Buyer", "buyer-token-1", false);
        SupplierMessageListActivity suppliers = (SupplierMessageListActivity) fromDrawer("Suppliers' messages", false, SupplierMessageListActivity.class);
        openRow(suppliers, suppliers.mContentViewBinding.messaglistRv, "Acme Supply", SupplierMessageActivity.class);
        // The chat is opened twice from the same list; the second screen must show the same two
        // seeded messages.
        SupplierMessageActivity again = openRow(suppliers, suppliers.mContentViewBinding.messaglistRv, "Acme Supply", SupplierMessageActivity.class);
        layout(again.mContentViewBinding.msgRv);
        List<String> shown = texts(again.mContentViewBinding.msgRv);
        assertTrue(shown.toString(), shown.containsAll(List.of("Do you ship drills by the pallet?", "Yes, 40 drills to a pallet.")));
    }

    @Test
    public void chatThatFailedToLoadIsAskedForAgain() {
        signIn("Sam Supplier", "supplier-token-1", true);
        CustomerMessageListActivity customers = (CustomerMessageListActivity) fromDrawer("Customer messages", true, CustomerMessageListActivity.class);
        // The port is kept so the restarted server listens where the app already points.
        int port = server.port();
        server.stop();
        // With the server stopped, opening the chat shows an AlertDialog and leaves msgRv without
        // an adapter.
        CustomerMessageActivity conversation = openRow(customers, customers.mContentViewBinding.resultsList, "Alex", CustomerMessageActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, conversation.mContentViewBinding.msgRv.getAdapter());

        // server is reassigned to the new instance; pressing the dialog's positive button then
        // retries the load, which now fills the thread.
        server = shopserver.ShopServer.start(port);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        layout(conversation.mContentViewBinding.msgRv);
        assertTrue(texts(conversation.mContentViewBinding.msgRv).contains("Do you ship drills by the pallet?"));
    }
}
