/*
 * Tests the cart bottom sheet, opened from the home toolbar, against a shop server whose seed
 * customer has two cart lines holding three items in all. signIn stores a token and a cartCount of
 * 3 before each test, which the toolbar shows as "Cart 3". openCart checks that count and finds
 * the sheet by its class's simple name. Tests act on rows through their data-binding objects, on
 * the quantity popup and on dialogs. They then compare the sheet's texts, the toolbar count and
 * the server's stored cart, wishlist and alarms. Guest tests clear the preferences first, so no
 * one is signed in.
 */
package com.lorvilia.mobikul.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.R;
import com.lorvilia.mobikul.ShopTestBase;
import shopserver.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.CartBottomSheetFragment;
import app.ui.GuestCheckoutDialogFragment;
import app.ui.binding.CartFragmentBinding;
import app.ui.binding.ProductItemBinding4;
import com.google.android.material.textfield.TextInputLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends ShopTestBase {

    private HomeActivity home;

    /** The seed customer is signed in, with the 3 items of the seed cart counted. */
    @Before
    public void signIn() {
        // cartCount 3 matches the seed lines: row 0 holds 2 units and row 1 holds 1, as the
        // quantity and wishlist tests show.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", 0).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "buyer-token-1").putInt("cartCount", 3).apply();
    }

    private MenuItem cartItem() {
        return home.mContentViewBinding.toolbar.getMenu().findItem(R.id.menu_item_cart);
    }

    /** Home, then the toolbar's cart. */
    private CartBottomSheetFragment openCart() {
        // Built directly, without the splash screen; the preferences alone make the buyer signed
        // in.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertEquals("Cart 3", cartItem().getTitle().toString());
        // Runs the cart menu item as a tap would; the sheet is then looked up by the tag it was
        // shown with.
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        assertNotNull(cart);
        return cart;
    }

    private static ProductItemBinding4 row(CartBottomSheetFragment cart, int position) {
        RecyclerView rows = cart.contentBinding.cartItemsRv;
        // Child index stands for adapter position while every line is on screen, which holds for
        // two lines.
        return androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(position));
    }

    private static ViewGroup qtyPopup() {
        // The quantity chooser is the latest popup window the application recorded.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return (ViewGroup) popup.getContentView();
    }

    private static JsonArray serverCart() {
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("cart");
    }

    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void changeQuantityAndUpdateChangesTotalByItemPrice() {
        CartBottomSheetFragment cart = openCart();
        CartFragmentBinding sheet = cart.contentBinding;
        List<String> shown = texts(sheet.getRoot());
        // "2 items" counts lines, not units; the toolbar shows 3 for the same cart.
        assertTrue(shown.toString(), shown.contains("2 items"));
        assertTrue(shown.toString(), shown.contains("Claw Hammer"));
        assertTrue(shown.toString(), shown.contains("$54.99"));

        row(cart, 0).quantityLayout.performClick();
        ViewGroup menu = qtyPopup();
        // The popup's last entry opens a dialog for typing any quantity.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextInputLayout qty = dialog.findViewById(R.id.qty_til);
        dialog.findViewById(R.id.save_btn).performClick();
        // An empty quantity is refused, and the dialog stays open.
        assertEquals("Enter a valid Quantity", String.valueOf(qty.getError()));
        assertTrue(dialog.isShowing());
        qty.getEditText().setText("3");
        dialog.findViewById(R.id.save_btn).performClick();
        idle();
        // The new quantity shows on the row before anything is sent.
        assertEquals("3", row(cart, 0).descriptionText.getText().toString());
        // a changed quantity not yet sent keeps checkout closed
        sheet.getProceedToCheckoutButton().performClick();
        assertEquals("Please update the cart to proceed.", ShadowToast.getTextOfLatestToast());
        sheet.getUpdateCartButton().performClick();
        idle();

        shown = texts(sheet.getRoot());
        // The total goes from 54.99 to 67.49, one more unit at 12.50. The toolbar goes from 3
        // units to 4, and the server stores qty 3.
        assertTrue(shown.toString(), shown.contains("$67.49"));
        assertEquals(3, serverCart().get(0).getAsJsonObject().get("qty").getAsInt());
        assertEquals("Cart 4", cartItem().getTitle().toString());
    }

    @Test
    public void unknownCouponShowsServerMessageAndKnownOneDiscounts() {
        CartBottomSheetFragment cart = openCart();
        CartFragmentBinding sheet = cart.contentBinding;
        // The toggle reveals the coupon field.
        sheet.discountToggle.performClick();
        assertEquals(android.view.View.VISIBLE, sheet.discountCode.getVisibility());
        sheet.getCouponEditText().setText("BOGUS");
        sheet.getApplyCouponButton().performClick();
        idle();
        // The toast carries the server's message, quoting the rejected code.
        assertEquals("The coupon code \"BOGUS\" is not valid.", ShadowToast.getTextOfLatestToast());

        sheet.getCouponEditText().setText("SAVE10");
        sheet.getApplyCouponButton().performClick();
        idle();
        List<String> shown = texts(sheet.getRoot());
        assertTrue(shown.toString(), shown.contains("-$5.50"));
        // The discount line is -5.50, and 54.99 - 5.50 = 49.49. The applied code stays shown in a
        // field that can no longer take focus.
        assertTrue(shown.toString(), shown.contains("$49.49"));
        assertTrue(shown.toString(), shown.contains("SAVE10"));
        assertTrue(!sheet.getCouponEditText().isFocusable());

        sheet.removeCouponButton.performClick();
        idle();
        // Removing the coupon brings the total back to 54.99.
        assertTrue(texts(sheet.getRoot()).contains("$54.99"));
    }

    @Test
    public void removeEmptiesCartAndToolbarCount() {
        CartBottomSheetFragment cart = openCart();
        for (int i = 0; i < 2; i++) {
            // Always row 0, because removing a line moves the remaining one up.
            row(cart, 0).removeLayout.performClick();
            clickPositive();
        }
        assertEquals(0, serverCart().size());
        assertTrue(texts(cart.contentBinding.getRoot()).contains("0 items"));
        assertEquals(android.view.View.GONE, cart.contentBinding.checkoutCard.getVisibility());
        // With no units left, the toolbar title loses its count entirely.
        assertEquals("Cart", cartItem().getTitle().toString());
    }

    /** The move-to-wishlist control shows on a tablet held sideways. */
    @Test
    @Config(qualifiers = "sw600dp-land")
    public void moveToWishlistTakesTheLineOutOfTheCart() {
        CartBottomSheetFragment cart = openCart();
        row(cart, 0).optionsLayout.performClick();
        clickPositive();
        assertEquals(1, serverCart().size());
        JsonArray wishlist = server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("wishlist");
        // The wishlist already held one entry, so the moved product appends at index 1. The
        // toolbar drops by row 0's 2 units to "Cart 1".
        assertEquals("12", wishlist.get(1).getAsJsonObject().get("productId").getAsString());
        assertEquals("Cart 1", cartItem().getTitle().toString());
    }

    @Test
    public void emptyCartClearsAllLines() {
        CartBottomSheetFragment cart = openCart();
        cart.contentBinding.getClearCartButton().performClick();
        idle();
        assertEquals(0, serverCart().size());
        assertTrue(texts(cart.contentBinding.getRoot()).contains("0 items"));
    }

    @Test
    public void cartThatCannotLoadSaysWhy() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Stopping the server before opening makes the cart's first load fail.
        server.stop();
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        AlertDialog error = null;
        // Keeps the last AlertDialog among all shown dialogs, since dialogs of other kinds may be
        // shown too.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog) error = (AlertDialog) d;
        assertTrue(error.isShowing());
        assertTrue(texts(error.getWindow().getDecorView()).contains("Error"));
        // Back on line, "try again" loads the cart; "close" after another failure closes the sheet.
        int port = server.port();
        // Restarted on the same port, so the address the app is already calling answers again.
        server = ShopServer.start(port);
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        assertEquals(2, cart.contentBinding.cartItemsRv.getAdapter().getItemCount());
        server.stop();
        // Reloads with the server down again; this time the negative button closes the sheet.
        cart.callApi();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(CartBottomSheetFragment.class.getSimpleName()) == null);
        // Leaves a running server behind in the shared field once the test ends.
        server = ShopServer.start(port);
    }

    @Test
    public void lineOpensItsProduct() {
        CartBottomSheetFragment cart = openCart();
        row(cart, 1).getRoot().performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 opens product 15.
        assertEquals("15", next.getStringExtra("productId"));
    }

    /** A guest proceeding is asked to check out as a guest, sign in or register. */
    @Test
    public void guestProceedingChoosesGuestCheckoutOrSignIn() {
        // Clearing the preferences leaves no one signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", 0).edit().clear().apply();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        cart.contentBinding.getProceedToCheckoutButton().performClick();
        idle();
        // The guest choice dialog is the sheet's first child fragment.
        GuestCheckoutDialogFragment choice = (GuestCheckoutDialogFragment) cart.getChildFragmentManager().getFragments().get(0);
        choice.requireView().findViewById(R.id.login_btn).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(LoginAndSignUpActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is asked for page 1.
        assertEquals(1, next.getIntExtra("loginOrRegisterPage", 0));
    }

    /** A guest adds from a home tile's product page. */
    private void guestAdds(String product) {
        android.view.View tile = find(home.mContentViewBinding.contentLayout, product);
        while (!tile.hasOnClickListeners()) tile = (android.view.View) tile.getParent();
        tile.performClick();
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class,
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        // A successful add finishes the product page.
        assertTrue(page.isFinishing());
    }

    /** A guest's two adds make one cart; signing in from the guest choice joins it to the customer's and checkout goes on. */
    @Test
    public void aGuestsAddsJoinTheCustomersCartAtSignIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", 0).edit().clear().apply();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        guestAdds("Cordless Drill 18V");
        guestAdds("Copy Paper A4 (5 reams)");
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        assertTrue(texts(cart.contentBinding.getRoot()).toString(), texts(cart.contentBinding.getRoot()).contains("2 items"));

        cart.contentBinding.getProceedToCheckoutButton().performClick();
        idle();
        GuestCheckoutDialogFragment choice = (GuestCheckoutDialogFragment) cart.getChildFragmentManager().getFragments().get(0);
        choice.requireView().findViewById(R.id.login_btn).performClick();
        // Started for a result, so this intent is kept and given back in receiveResult.
        android.content.Intent signIn = org.robolectric.Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        LoginAndSignUpActivity chooser = Robolectric.buildActivity(LoginAndSignUpActivity.class, signIn).setup().get();
        idle();
        app.ui.LoginFragment sheet = null;
        // Finds the login fragment among whatever fragments the chooser holds.
        for (androidx.fragment.app.Fragment f : chooser.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.ui.LoginFragment) sheet = (app.ui.LoginFragment) f;
        }
        sheet.mContentViewBinding.email.setText("buyer@example.com");
        sheet.mContentViewBinding.password.setText("secret123");
        sheet.mContentViewBinding.signInButton.performClick();
        idle();
        // Hands home the chooser's result code with the same intent, as the system does when the
        // chooser finishes; no data is passed.
        org.robolectric.Shadows.shadowOf(home).receiveResult(signIn, org.robolectric.Shadows.shadowOf(chooser).getResultCode(), null);
        idle();

        JsonArray lines = serverCart();
        assertEquals(3, lines.size());
        assertEquals(2, lines.get(1).getAsJsonObject().get("qty").getAsInt());
        assertEquals("11", lines.get(2).getAsJsonObject().get("productId").getAsString());
        assertTrue(texts(cart.contentBinding.getRoot()).toString(), texts(cart.contentBinding.getRoot()).contains("3 items"));
        assertEquals("Cart 5", cartItem().getTitle().toString());
        // After sign-in, checkout goes on without another tap.
        assertEquals(CheckoutActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCrossSellRowShowsTheProductsOfTheCartsCategoriesAndOpensThem() {
        CartBottomSheetFragment cart = openCart();
        RecyclerView crossSell = cart.contentBinding.crossSellRv;
        // An exact width of 3000 with unspecified height lets the horizontal list lay out all four
        // cards, so all their texts can be read.
        crossSell.measure(android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        crossSell.layout(0, 0, 3000, crossSell.getMeasuredHeight());
        assertEquals(4, crossSell.getAdapter().getItemCount());
        assertTrue(texts(crossSell).toString(), texts(crossSell).containsAll(
                List.of("Cordless Drill 18V", "Screwdriver Set (24 pieces)", "Angle Grinder", "Ballpoint Pens (box of 50)")));
        // The first card is the drill, which opens product 11.
        app.ui.binding.ProductDetailBinding5 drill = androidx.databinding.DataBindingUtil.getBinding(crossSell.getChildAt(0));
        drill.productLayout.performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("productId"));
    }

    @Test
    public void homeRemindsOfTheCartTwoHoursLaterUntilItIsEmpty() {
        // Read before home is built, so the alarm's lead time is measured from no later than its
        // scheduling.
        long before = System.currentTimeMillis();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        org.robolectric.shadows.ShadowAlarmManager alarms = org.robolectric.Shadows.shadowOf(
                (android.app.AlarmManager) home.getSystemService(android.content.Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        long at = alarms.peekNextScheduledAlarm().getTriggerAtMs();
        // The alarm must fall between 2 hours (7,200,000 ms) and 2 hours 10 minutes after the
        // start; the 600,000 ms of slack covers the setup time.
        assertTrue(String.valueOf(at - before), at - before >= 2 * 3600_000L && at - before < 2 * 3600_000L + 600_000L);

        // Removes index 1 before index 0, so each removal still has its index; the reverse order
        // would fail on the second call.
        serverCart().remove(1);
        serverCart().remove(0);
        // Reloading home with an empty server cart cancels the pending reminder.
        home.loadHomePageData();
        idle();
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
