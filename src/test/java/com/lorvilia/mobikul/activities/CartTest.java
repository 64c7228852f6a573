package com.lorvilia.mobikul.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.R;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.CartBottomSheetFragment;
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
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", 0).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "buyer-token-1").putInt("cartCount", 3).apply();
    }

    private MenuItem cartItem() {
        return home.mContentViewBinding.toolbar.getMenu().findItem(R.id.menu_item_cart);
    }

    /** Home, then the toolbar's cart. */
    private CartBottomSheetFragment openCart() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertEquals("Cart 3", cartItem().getTitle().toString());
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        assertNotNull(cart);
        return cart;
    }

    private static RecyclerView rows(CartBottomSheetFragment cart) {
        return cart.contentView.findViewById(R.id.cart_items_rv);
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
        List<String> shown = texts(cart.contentView);
        assertTrue(shown.toString(), shown.contains("Cart · 2 items"));
        assertTrue(shown.toString(), shown.contains("Claw Hammer"));
        assertTrue(shown.toString(), shown.contains("$54.99"));

        rows(cart).getChildAt(0).findViewById(R.id.qty).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextInputLayout qty = dialog.findViewById(R.id.qty_til);
        dialog.findViewById(R.id.save_btn).performClick();
        assertEquals("Enter a valid Quantity", String.valueOf(qty.getError()));
        assertTrue(dialog.isShowing());
        qty.getEditText().setText("3");
        dialog.findViewById(R.id.save_btn).performClick();
        idle();
        cart.contentView.findViewById(R.id.update_cart_btn).performClick();
        idle();

        shown = texts(cart.contentView);
        assertTrue(shown.toString(), shown.contains("$67.49"));
        assertEquals(3, serverCart().get(0).getAsJsonObject().get("qty").getAsInt());
        assertEquals("Cart 4", cartItem().getTitle().toString());
    }

    @Test
    public void unknownCouponShowsServerMessageAndKnownOneDiscounts() {
        CartBottomSheetFragment cart = openCart();
        EditText code = cart.contentView.findViewById(R.id.coupon_code_et);
        code.setText("BOGUS");
        cart.contentView.findViewById(R.id.apply_coupon_btn).performClick();
        idle();
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(refused.getWindow().getDecorView()).contains("The coupon code \"BOGUS\" is not valid."));
        refused.dismiss();

        code.setText("SAVE10");
        cart.contentView.findViewById(R.id.apply_coupon_btn).performClick();
        idle();
        List<String> shown = texts(cart.contentView);
        assertTrue(shown.toString(), shown.contains("-$5.50"));
        assertTrue(shown.toString(), shown.contains("$49.49"));
        assertTrue(shown.toString(), shown.contains("SAVE10"));

        cart.contentView.findViewById(R.id.remove_coupon_btn).performClick();
        idle();
        assertTrue(texts(cart.contentView).contains("$54.99"));
    }

    @Test
    public void removeEmptiesCartAndToolbarCount() {
        CartBottomSheetFragment cart = openCart();
        for (int i = 0; i < 2; i++) {
            rows(cart).getChildAt(0).findViewById(R.id.remove).performClick();
            clickPositive();
        }
        assertEquals(0, serverCart().size());
        assertTrue(texts(cart.contentView).contains("Cart · 0 items"));
        assertEquals("Cart", cartItem().getTitle().toString());
    }

    @Test
    public void moveToWishlistTakesTheLineOutOfTheCart() {
        CartBottomSheetFragment cart = openCart();
        rows(cart).getChildAt(0).findViewById(R.id.move_to_wishlist_btn).performClick();
        clickPositive();
        assertEquals(1, serverCart().size());
        JsonArray wishlist = server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("wishlist");
        assertEquals("12", wishlist.get(1).getAsJsonObject().get("productId").getAsString());
        assertEquals("Cart 1", cartItem().getTitle().toString());
    }

    @Test
    public void emptyCartClearsAllLines() {
        CartBottomSheetFragment cart = openCart();
        cart.contentView.findViewById(R.id.empty_cart_btn).performClick();
        idle();
        assertEquals(0, serverCart().size());
        assertTrue(texts(cart.contentView).contains("Cart · 0 items"));
    }

    @Test
    public void cartThatCannotLoadSaysWhy() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        server.stop();
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        AlertDialog error = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog) error = (AlertDialog) d;
        assertTrue(error.isShowing());
        assertTrue(texts(error.getWindow().getDecorView()).contains("Error"));
    }

    @Test
    public void lineOpensItsProduct() {
        CartBottomSheetFragment cart = openCart();
        rows(cart).getChildAt(1).findViewById(R.id.product_name).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("15", next.getStringExtra("productId"));
    }
}
