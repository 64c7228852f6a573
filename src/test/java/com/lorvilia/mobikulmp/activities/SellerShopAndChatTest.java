package com.lorvilia.mobikulmp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.seller.fragment.NavDrawerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's shop settings and the chat with the admin, reached from the drawer's seller menu. */
@RunWith(RobolectricTestRunner.class)
public class SellerShopAndChatTest extends ShopTestBase {

    /** Signs the seeded seller in, starts home, opens the drawer and clicks the seller menu's row. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromSellerMenu(String row, Class<T> type) {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Nora Seller").putString("customerToken", "seller-token-1")
                .putBoolean("isSeller", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView sellerMenu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        layout(sellerMenu);
        clickRow(sellerMenu, row);
        return (T) startNext(home, type);
    }

    private static Activity startNext(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void clickRow(RecyclerView list, String text) {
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
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) return view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) return child;
        }
        return view;
    }

    @Test
    public void aMessageSentInAChatIsListedInTheConversation() {
        ChatWithSellersActivity list = openFromSellerMenu("Chat with admin", ChatWithSellersActivity.class);
        layout(list.mContentViewBinding.sellerRv);
        clickRow(list.mContentViewBinding.sellerRv, "Admin");
        ChatActivity chat = (ChatActivity) startNext(list, ChatActivity.class);
        String text = "Is payout day Friday? " + System.nanoTime();
        chat.mContentViewBinding.searchInput.setText(text);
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
        int before = chat.getMessages().size();
        chat.mContentViewBinding.searchInput.setText("   ");
        chat.mContentViewBinding.clearButton.performClick();
        idle();
        assertEquals(before, chat.getMessages().size());
    }

    @Test
    public void aChangedShopTitleShowsOnTheSellersPublicProfile() {
        SellerProfileEditActivity settings = openFromSellerMenu("Seller profile", SellerProfileEditActivity.class);
        assertEquals("Northwind Tools", settings.mContentViewBinding.shopTitleEt.getText().toString());
        settings.mContentViewBinding.shopTitleEt.setText("Northwind Workshop");
        settings.mContentViewBinding.saveBtn.performClick();
        idle();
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
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Shop title is required."));
        assertEquals("Northwind Tools", server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().get("shopTitle").getAsString());
    }
}
