/*
 * Drives the buyer's wishlist through the real screens against the test server. openWishList signs
 * in through shared preferences, starts from the splash and follows each started intent into the
 * wishlist page. Each test then acts on rows, dialogs, popups and sheets and checks the server's
 * stored customer data through buyer() and cartQty(). Tests that need more items add them to that
 * data before opening the list, so the first load already includes them. layout() and row() give
 * the recycler fixed bounds so its rows exist to be read and clicked.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.seller.fragment.NavDrawerFragment;
import app.ui.binding.ProductItemBinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WishListTest extends ShopTestBase {

    /** Signs the buyer in, starts the app from its launcher and opens "Wishlist" in the drawer. */
    private MyWishListActivity openWishList() {
        // Committed before the splash is built, so the sign-in state is already stored when the
        // app starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerToken", "buyer-token-1").commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // The splash's started intent is what launches the home page; building from it keeps the
        // path the app takes.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        // Opened without animation so the drawer's fragment and rows are in place after one
        // idle().
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // The drawer fragment is expected as the home's first fragment; the cast fails if another
        // comes first.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        clickRow(drawer.getMContentViewBinding().navDrawerAccountRv, "Wishlist");
        // The wishlist page is built from the intent the drawer row started on the home activity.
        MyWishListActivity wishList = Robolectric.buildActivity(MyWishListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return wishList;
    }

    /**
     * Lays the list out, then clicks the first row whose texts include the given text, through the
     * clickable view clickable() picks for it.
     */
    private static void clickRow(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                clickable(row).performClick();
                return;
            }
        }
        // Only rows laid out within the fixed bounds are searched, and the error lists what was
        // visible.
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static void layout(View view) {
        // MeasureSpec 0 is unspecified with size 0; the fixed layout that follows is what makes
        // the recycler create its rows.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
    }

    private static ProductItemBinding2 row(MyWishListActivity wishList, int position) {
        layout(wishList.mContentViewBinding.wishListRv);
        // Child index matches item position while the list sits at its top, as it does right after
        // opening; the binding is read back from the row view.
        return DataBindingUtil.getBinding(wishList.mContentViewBinding.wishListRv.getChildAt(position));
    }

    private static JsonObject buyer() {
        // The buyer is the first customer in the server's data.
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    private static int cartQty(String productId) {
        // Scans the buyer's cart lines in order and returns the quantity of the first line with
        // this product id. It returns 0 when no line matches, so "not in the cart" reads as 0.
        for (int i = 0; i < buyer().getAsJsonArray("cart").size(); i++) {
            JsonObject line = buyer().getAsJsonArray("cart").get(i).getAsJsonObject();
            if (line.get("productId").getAsString().equals(productId)) return line.get("qty").getAsInt();
        }
        return 0;
    }

    @Test
    public void theWishlistShowsItsItemsAndAddAllToCartMovesThemIntoTheCart() {
        // a second page, not loaded when "Add all to cart" is tapped: its item goes with its kept quantity
        String[] more = {"15", "15", "18"};
        // Adds items with ids 2 to 4: product 15 with quantity 2, product 15 with quantity 3 and
        // product 18 with quantity 4. With the seeded item that makes four, more than the three
        // shown at first.
        for (int i = 0; i < 3; i++) buyer().getAsJsonArray("wishlist").add(new com.google.gson.JsonParser().parse("{\"itemId\": \"" + (i + 2) + "\", \"productId\": \"" + more[i] + "\", \"qty\": " + (i + 2) + "}"));
        MyWishListActivity wishList = openWishList();
        assertTrue(texts(wishList.mContentViewBinding.wishListRv).toString(), texts(wishList.mContentViewBinding.wishListRv).contains("Cordless Drill 18V"));

        wishList.mContentViewBinding.addAllToCartButton.performClick();
        idle();

        // The seeded item of product 11 moves with quantity 1, and product 18 from the unloaded
        // page keeps its 4.
        assertEquals(1, cartQty("11"));
        assertEquals(4, cartQty("18"));
        // Every item leaves the wishlist and the page shows its empty text.
        assertEquals(0, buyer().getAsJsonArray("wishlist").size());
        assertEquals(View.VISIBLE, wishList.mContentViewBinding.emptyText.getVisibility());
    }

    /** Pens kept with their ink colour show it and go to the cart with it; a grinder lacking its disc size stays, refused as the cart refuses it. */
    @Test
    public void addAllToCartKeepsAnItemsOptionsAndLeavesOneLackingARequiredOption() {
        JsonArray wishlist = buyer().getAsJsonArray("wishlist");
        // Replaces the seeded item with product 16 carrying option 1 set to value 2.
        wishlist.set(0, new com.google.gson.JsonParser().parse("{\"itemId\": \"1\", \"productId\": \"16\", \"options\": {\"1\": 2}}"));
        // Product 14 is added with no options at all.
        wishlist.add(new com.google.gson.JsonParser().parse("{\"itemId\": \"2\", \"productId\": \"14\"}"));
        MyWishListActivity wishList = openWishList();
        row(wishList, 0).getOptionsIcon().performClick();
        idle();
        app.ui.ProductOptionsBottomSheet sheet = null;
        // Keeps the last options sheet among the page's fragments; if none is found the assertion
        // below fails with a null pointer.
        for (androidx.fragment.app.Fragment f : wishList.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.ui.ProductOptionsBottomSheet) sheet = (app.ui.ProductOptionsBottomSheet) f;
        }
        // The option id and value saved on the item are shown as their label and value text.
        assertEquals(java.util.List.of("Ink colour", "Black"), texts(sheet.mContentViewBinding.optionsTable));

        wishList.mContentViewBinding.addAllToCartButton.performClick();
        idle();
        // The pens are expected as the cart's last line, added by this action.
        JsonObject pens = buyer().getAsJsonArray("cart").get(buyer().getAsJsonArray("cart").size() - 1).getAsJsonObject();
        assertEquals("16", pens.get("productId").getAsString());
        assertEquals(2, pens.getAsJsonObject("options").get("1").getAsInt());
        assertEquals(0, cartQty("14"));
        // With the pens gone, the refused grinder is now the first item of the same wishlist array
        // read before opening the page.
        assertEquals("14", wishlist.get(0).getAsJsonObject().get("productId").getAsString());
    }

    @Test
    public void removeAsksFirstAndTakesTheItemOutOfTheWishlist() {
        MyWishListActivity wishList = openWishList();
        // The remove icon only asks first: the wishlist still holds its one item until the
        // positive button is pressed.
        row(wishList, 0).getRemoveIcon().performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, buyer().getAsJsonArray("wishlist").size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0, buyer().getAsJsonArray("wishlist").size());
        assertEquals(View.VISIBLE, wishList.mContentViewBinding.emptyText.getVisibility());
    }

    @Test
    public void aQuantityPickedAndMoveToCartPutThatQuantityInTheCart() {
        MyWishListActivity wishList = openWishList();
        ProductItemBinding2 row = row(wishList, 0);
        row.getQtyLayout().performClick();
        // The quantity layout opens a popup menu; its child at index 2 picks quantity 3.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(2).performClick();
        idle();
        assertEquals("3", row.getQtyText().getText().toString());

        // Moving the single row to the cart carries the picked 3 and empties the wishlist.
        row.getMoveToCartText().performClick();
        idle();

        assertEquals(3, cartQty("11"));
        assertEquals(0, buyer().getAsJsonArray("wishlist").size());
    }

    @Test
    public void updateSavesTheQuantityTypedInTheQuantityDialog() {
        MyWishListActivity wishList = openWishList();
        ProductItemBinding2 row = row(wishList, 0);
        row.getQtyLayout().performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's last entry opens a dialog for typing a quantity instead of picking one.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        com.google.android.material.textfield.TextInputLayout qty = dialog.findViewById(app.databinding.IdResources.qty_til);
        // An empty quantity is refused and the dialog stays showing; 7 is then accepted.
        qty.getEditText().setText("");
        dialog.findViewById(app.databinding.IdResources.save_btn).performClick();
        assertTrue(dialog.isShowing());
        qty.getEditText().setText("7");
        dialog.findViewById(app.databinding.IdResources.save_btn).performClick();
        idle();

        // The typed quantity reaches the server only when Update is pressed.
        wishList.mContentViewBinding.updateButton.performClick();
        idle();

        JsonObject item = buyer().getAsJsonArray("wishlist").get(0).getAsJsonObject();
        assertEquals(7, item.get("qty").getAsInt());
    }

    @Test
    public void shareSendsTheWishlistToTheAddressesTypedAndRefusesABadOne() {
        MyWishListActivity wishList = openWishList();
        wishList.mContentViewBinding.shareButton.performClick();
        WishListSharingActivity share = Robolectric.buildActivity(WishListSharingActivity.class, shadowOf(wishList).getNextStartedActivity()).setup().get();
        // One valid and one malformed address in the same comma-separated field must fail the
        // whole share.
        share.mContentViewBinding.emailEditText.setText("friend@example.com, not-an-address");
        share.mContentViewBinding.shareButton.performClick();
        idle();
        assertEquals("Enter a valid E-mail", String.valueOf(share.mContentViewBinding.email.getError()));
        // The refused share creates no "sharedWishlists" entry on the server.
        assertTrue(!server.data().has("sharedWishlists"));

        // Addresses separated by a comma without a space are split into two entries.
        share.mContentViewBinding.emailEditText.setText("friend@example.com,pal@example.com");
        share.mContentViewBinding.messageEditText.setText("For my birthday");
        share.mContentViewBinding.shareButton.performClick();
        idle();

        JsonObject shared = server.data().getAsJsonArray("sharedWishlists").get(0).getAsJsonObject();
        assertEquals("[\"friend@example.com\",\"pal@example.com\"]", shared.get("emails").toString());
        assertEquals("For my birthday", shared.get("message").getAsString());
        // The shared wishlist carries its items, here the seeded product 11.
        assertEquals("11", shared.getAsJsonArray("items").get(0).getAsJsonObject().get("productId").getAsString());
        assertTrue(share.isFinishing());
    }

    /** Opens the home page and taps the product tile showing this name. */
    private static ProductDetailsActivity openProduct(String name) {
        // Built directly rather than from the splash, so no sign-in is forced here; each test sets
        // its own preferences first.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The matched text view may not be clickable itself, so the walk climbs to the nearest
        // ancestor, or the view itself, that has a click listener.
        View tile = find(home.mContentViewBinding.contentLayout, name);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return page;
    }

    @Test
    public void theProductPagesHeartPutsTheProductInTheWishlist() {
        // Signs in with a customer id as well, before the product page is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "buyer-token-1").putString("customerId", "1").commit();
        ProductDetailsActivity page = openProduct("Claw Hammer");
        // The heart starts inactive because the hammer isn't in the wishlist yet.
        assertTrue(!page.mContentViewBinding.wishlistAnimationView.isActivated());

        page.mContentViewBinding.wishlistAnimationView.performClick();
        idle();

        // The seeded wishlist has one item, so the hammer is appended at index 1.
        JsonObject added = buyer().getAsJsonArray("wishlist").get(1).getAsJsonObject();
        assertEquals("12", added.get("productId").getAsString());
        assertTrue(page.mContentViewBinding.wishlistAnimationView.isActivated());
        // The page keeps the server's new item id, tying the heart to that wishlist entry.
        assertEquals(added.get("itemId").getAsString(), page.mContentViewBinding.data.getWishlistItemId());
    }

    @Test
    public void aGuestTappingTheHeartIsAskedToSignIn() {
        // No sign-in preferences are set here, so the buyer is a guest.
        ProductDetailsActivity page = openProduct("Claw Hammer");
        page.mContentViewBinding.wishlistAnimationView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(LoginAndSignUpActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The guest is sent to sign-in and the wishlist still holds only its seeded item.
        assertEquals(1, buyer().getAsJsonArray("wishlist").size());
    }

    /** Puts products 12 to 15 in the buyer's wishlist after product 11: five items, two pages. */
    private static void fillWishlist() {
        // Item ids run from 2 to 5 for products 12 to 15, so they don't clash with the seeded item
        // 1.
        for (int id = 12; id <= 15; id++) {
            JsonObject item = new JsonObject();
            item.addProperty("itemId", String.valueOf(id - 10));
            item.addProperty("productId", String.valueOf(id));
            buyer().getAsJsonArray("wishlist").add(item);
        }
    }

    /** Drags the list up, as a finger does, and holds it there. */
    private static void drag(RecyclerView list) {
        long t = android.os.SystemClock.uptimeMillis();
        // The press at y 1500 and move to y 1000 scroll the list up by 500 px. No ACTION_UP is
        // sent, so the finger stays down.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 1500, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 500, 1000, 0));
        idle();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndAFailedPageIsAskedForAgain() {
        fillWishlist();
        MyWishListActivity wishList = openWishList();
        RecyclerView list = wishList.mContentViewBinding.wishListRv;
        layout(list);
        // Only the first page of three is loaded at first, out of five items.
        assertEquals(3, list.getAdapter().getItemCount());

        int port = server.port();
        // Stopping the server makes the next page's request fail, which shows a retry dialog.
        server.stop();
        drag(list);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A new server is started on the same port, so the app's requests reach it again.
        server = shopserver.ShopServer.start(port);
        // server now refers to the new instance, so the extra items are added to its data before
        // the retry.
        fillWishlist();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The retried page appends the remaining two, giving five, with product 15 last.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("15", wishList.mContentViewBinding.getWishlist().getWishList().get(4).getProductId());
    }

    @Test
    public void aCommentWrittenInTheCommentSheetIsSavedWithUpdate() {
        MyWishListActivity wishList = openWishList();
        row(wishList, 0).getCommentIcon().performClick();
        idle();
        // The comment sheet is expected to be the page's only fragment.
        app.ui.ProductCommentSheet sheet = (app.ui.ProductCommentSheet) wishList.getSupportFragmentManager().getFragments().get(0);
        sheet.mContentViewBinding.commentEditText.setText("The blue one");
        sheet.mContentViewBinding.saveButton.performClick();
        idle();
        // Saving closes the sheet, leaving no fragments.
        assertTrue(wishList.getSupportFragmentManager().getFragments().isEmpty());

        wishList.mContentViewBinding.updateButton.performClick();
        idle();

        // The comment reaches the server only with Update, and it is stored as the item's
        // description.
        assertEquals("The blue one", buyer().getAsJsonArray("wishlist").get(0).getAsJsonObject().get("description").getAsString());
    }
}
