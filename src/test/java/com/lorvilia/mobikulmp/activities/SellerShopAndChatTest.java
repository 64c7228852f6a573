/*
 * Exercises the seller's chat with the admin, the seller profile settings and the admin's list of
 * sellers, starting the app the way a user would. Sign-in is faked by committing shared
 * preferences before launch, which builds the splash screen and then home from the intent the
 * splash started. openFromSellerMenu opens home's drawer and clicks a seller-menu row, and
 * startNext checks the class the intent targets before building that activity. Tests that save
 * something either reopen the screen or read server.data() to see what persisted.
 */
package com.lorvilia.mobikulmp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikul.helpers.MobikulApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.seller.fragment.NavDrawerFragment;
import app.ui.LoginFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's shop settings and the chat with the admin, reached from the drawer's seller menu. */
@RunWith(RobolectricTestRunner.class)
public class SellerShopAndChatTest extends ShopTestBase {

    /** Signs the seeded seller in and opens the seller menu's row. */
    private static <T extends Activity> T openFromSellerMenu(String row, Class<T> type) {
        // The preferences are committed before launch, so the splash screen and home both read a
        // signed-in seller.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Nora Seller").putString("customerToken", "seller-token-1")
                .putBoolean("isSeller", true).commit();
        return openFromSellerMenu(launch(), row, type);
    }

    /** Starts the app from its launcher: the splash screen, then home. */
    private static HomeActivity launch() {
        // Home is built from the intent the splash screen started, so the app's own launch path
        // runs first.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        return home;
    }

    /** Opens home's drawer and clicks the seller menu's row. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromSellerMenu(HomeActivity home, String row, Class<T> type) {
        // Opening without animation (false) lets one idle() settle the drawer.
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // Takes the first fragment on home's manager as the drawer; a different first fragment
        // fails this cast.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView sellerMenu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        // A RecyclerView has no child rows until it is laid out, and clickRow only searches the
        // current children.
        layout(sellerMenu);
        clickRow(sellerMenu, row);
        // The cast holds because startNext has already asserted that the intent targets type's
        // class.
        return (T) startNext(home, type);
    }

    private static Activity startNext(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the next recorded intent, so each call must follow the
        // click that started it; null means nothing was started, and the assertion fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Comparing component class names catches a row that opened the wrong screen before that
        // screen is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void clickRow(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so rows off screen are never found; the
        // first row whose texts contain the label is clicked through its clickable view.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                clickable(row).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static void layout(View view) {
        // Unspecified measure specs followed by a fixed 1000 by 2000 box let RecyclerViews create
        // their visible rows.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
    }

    @Test
    public void aMessageSentInAChatIsListedInTheConversation() {
        ChatWithSellersActivity list = openFromSellerMenu("Chat with admin", ChatWithSellersActivity.class);
        layout(list.mContentViewBinding.sellerRv);
        clickRow(list.mContentViewBinding.sellerRv, "Admin");
        ChatActivity chat = (ChatActivity) startNext(list, ChatActivity.class);
        // System.nanoTime makes the text unique, so finding it in the list proves that this send
        // worked, not that an older message was stored.
        String text = "Is payout day Friday? " + System.nanoTime();
        chat.mContentViewBinding.searchInput.setText(text);
        // clearButton is what sends here: afterwards the message is listed and searchInput is
        // emptied.
        chat.mContentViewBinding.clearButton.performClick();
        idle();
        layout(chat.mContentViewBinding.list);
        assertTrue(texts(chat.mContentViewBinding.list).toString(), texts(chat.mContentViewBinding.list).contains(text));
        assertEquals("", chat.mContentViewBinding.searchInput.getText().toString());
    }

    @Test
    public void aBlankMessageIsNotSent() {
        ChatWithSellersActivity list = openFromSellerMenu("Chat with admin", ChatWithSellersActivity.class);
        layout(list.mContentViewBinding.sellerRv);
        clickRow(list.mContentViewBinding.sellerRv, "Admin");
        ChatActivity chat = (ChatActivity) startNext(list, ChatActivity.class);
        // The count taken before sending must equal the count after, since a text of only spaces
        // isn't added.
        int before = chat.getMessages().size();
        chat.mContentViewBinding.searchInput.setText("   ");
        chat.mContentViewBinding.clearButton.performClick();
        idle();
        assertEquals(before, chat.getMessages().size());
    }

    @Test
    public void aChangedShopTitleShowsOnTheSellersPublicProfile() {
        SellerProfileEditActivity settings = openFromSellerMenu("Seller profile", SellerProfileEditActivity.class);
        // The stored shop title is loaded into the field when the screen opens.
        assertEquals("Northwind Tools", settings.mContentViewBinding.shopTitleEt.getText().toString());
        settings.mContentViewBinding.shopTitleEt.setText("Northwind Workshop");
        settings.mContentViewBinding.saveBtn.performClick();
        idle();
        // The public profile is opened directly with sellerId 1, the seller just edited, to read
        // what other users see.
        Intent intent = new Intent(settings, SellerProfileActivity.class).putExtra("sellerId", 1);
        SellerProfileActivity profile = Robolectric.buildActivity(SellerProfileActivity.class, intent).setup().get();
        idle();
        assertEquals("Northwind Workshop", profile.mContentViewBinding.nameText.getText().toString());
    }

    @Test
    public void aShopWithoutATitleIsRefusedWithTheServersMessage() {
        SellerProfileEditActivity settings = openFromSellerMenu("Seller profile", SellerProfileEditActivity.class);
        settings.mContentViewBinding.shopTitleEt.setText("");
        settings.mContentViewBinding.saveBtn.performClick();
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The error text comes from the server's reply, shown in the latest dialog, and the first
        // stored seller's title stays unchanged.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Shop title is required."));
        assertEquals("Northwind Tools", server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().get("shopTitle").getAsString());
    }

    @Test
    public void theBankFieldsAreSavedAndKeepTheShopTitle() {
        SellerProfileEditActivity settings = openFromSellerMenu("Seller profile", SellerProfileEditActivity.class);
        settings.mContentViewBinding.bankNameEt.setText("First Bank");
        settings.mContentViewBinding.bankBranchEt.setText("Leeds");
        settings.mContentViewBinding.accountNoEt.setText("12345678");
        // The title field still holds the loaded value, so saving the bank fields sends it along
        // and the stored title survives.
        assertEquals("Northwind Tools", settings.mContentViewBinding.shopTitleEt.getText().toString());
        settings.mContentViewBinding.saveBtn.performClick();
        idle();
        assertEquals("Northwind Tools", server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().get("shopTitle").getAsString());
        // Opening the screen again reloads it through the drawer, so the values shown prove they
        // were stored and not just kept in the form.
        SellerProfileEditActivity again = openFromSellerMenu("Seller profile", SellerProfileEditActivity.class);
        assertEquals("First Bank", again.mContentViewBinding.bankNameEt.getText().toString());
        assertEquals("Leeds", again.mContentViewBinding.bankBranchEt.getText().toString());
        assertEquals("12345678", again.mContentViewBinding.accountNoEt.getText().toString());
        assertEquals("Northwind Tools", again.mContentViewBinding.shopTitleEt.getText().toString());
    }

    @Test
    public void anAdminSignsInAndSeesEverySellerToChatWith() throws Exception {
        HomeActivity home = launch();
        // The login intent is started from home and replayed through startNext; positiveButton
        // then puts LoginFragment first on the chooser's manager.
        home.startActivity(((MobikulApplication) home.getApplication()).getLoginIntent(home));
        LoginAndSignUpActivity chooser = (LoginAndSignUpActivity) startNext(home, LoginAndSignUpActivity.class);
        chooser.mContentViewBinding.positiveButton.performClick();
        idle();
        LoginFragment sheet = (LoginFragment) chooser.getSupportFragmentManager().getFragments().get(0);
        sheet.mContentViewBinding.email.setText("admin@example.com");
        sheet.mContentViewBinding.password.setText("secret123");
        sheet.mContentViewBinding.signInButton.performClick();
        idle();
        // A successful sign-in finishes the chooser; a fresh launch then builds home with the
        // admin's session, whose menu offers "Chat with sellers".
        assertTrue(chooser.isFinishing());
        ChatWithSellersActivity list = openFromSellerMenu(launch(), "Chat with sellers", ChatWithSellersActivity.class);
        layout(list.mContentViewBinding.sellerRv);
        List<String> shown = texts(list.mContentViewBinding.sellerRv);
        assertTrue(shown.toString(), shown.containsAll(List.of("Northwind Tools", "Paperline Office")));
        // A search that finds no one, then cleared: every seller again.
        list.mContentViewBinding.searchView.setQuery("Nobody here", false);
        // The filtered result can arrive later than one idle(), so the loop polls up to 100 times,
        // 10 ms apart (about a second), until the empty-state text shows.
        for (int wait = 0; wait < 100 && !texts(list.mContentViewBinding.getRoot()).contains("No sellers found"); wait++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(texts(list.mContentViewBinding.getRoot()).contains("No sellers found"));
        // Clearing the query must bring back the full list and hide the empty-state text.
        list.mContentViewBinding.searchView.setQuery("", false);
        idle();
        layout(list.mContentViewBinding.sellerRv);
        assertTrue(texts(list.mContentViewBinding.sellerRv).contains("Northwind Tools"));
        assertTrue(!texts(list.mContentViewBinding.getRoot()).contains("No sellers found"));
    }
}
