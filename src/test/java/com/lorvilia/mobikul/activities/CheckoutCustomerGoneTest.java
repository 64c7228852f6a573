/*
 * Checkout tests for a customer who is signed in on the device but whose token the shop no longer
 * matches. The sign-in is written to preferences before each test, and proceedToCheckout() returns
 * the checkout intent without starting it. That leaves the test free to revoke the customer
 * through customerGone() before or after the shipping step loads. assertSignInAgain() then checks
 * the error dialog, its positive button, the sign-in screen it opens and the cleared preferences.
 */
package com.lorvilia.mobikul.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.mobikul.R;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.CartBottomSheetFragment;
import app.ui.CheckoutFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout for a signed-in customer whom the shop no longer knows: its error dialog's button signs in anew. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutCustomerGoneTest extends ShopTestBase {

    /**
     * Kept as a field so assertSignInAgain() can read the same preferences after the dialog's
     * button has cleared them.
     */
    private SharedPreferences prefs;

    @Before
    public void signIn() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", 0);
        // cartCount 3 is stored with the sign-in so the toolbar's cart opens the sheet that has
        // the proceed button.
        prefs.edit().putBoolean("loggedIn", true).putString("customerToken", "buyer-token-1").putInt("cartCount", 3).apply();
    }

    /** Home, its toolbar's cart, proceed: the intent of the checkout. */
    private Intent proceedToCheckout() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        cart.contentBinding.getProceedToCheckoutButton().performClick();
        // Returns the intent without building CheckoutActivity, so a test can revoke the customer
        // before the shipping step makes its first request.
        return shadowOf(home).getNextStartedActivity();
    }

    private void customerGone() {
        // Replaces the first customer's token, so the stored "buyer-token-1" no longer matches it.
        server.data().getAsJsonArray("customers").get(0).getAsJsonObject().addProperty("token", "revoked");
    }

    /** The error dialog shows the shop's message; its positive button drops the sign-in and opens the sign-in screen. */
    private void assertSignInAgain(CheckoutActivity checkout) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(), texts(dialog.getWindow().getDecorView()).contains("Please sign in again."));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginAndSignUpActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        // The positive button must both sign the device out and clear the token; an empty string
        // is what the default-"" read returns once the key is gone.
        assertFalse(prefs.getBoolean("loggedIn", false));
        assertEquals("", prefs.getString("customerToken", ""));
    }

    @Test
    public void shippingStepOfACustomerTheShopNoLongerKnowsSignsInAgain() {
        Intent intent = proceedToCheckout();
        // The customer is revoked between the cart and the checkout, so the shipping step's own
        // first load gets the error.
        customerGone();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        idle();
        assertSignInAgain(checkout);
    }

    @Test
    public void paymentStepOfACustomerTheShopNoLongerKnowsSignsInAgain() {
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, proceedToCheckout()).setup().get();
        idle();
        CheckoutFragment shipping = (CheckoutFragment) checkout.getSupportFragmentManager()
                .findFragmentByTag(CheckoutFragment.class.getSimpleName());
        ((RadioButton) shipping.mContentViewBinding.shippingMethodRg.getChildAt(0)).performClick();
        customerGone();
        // Pressing the terms label moves on to payment, as toPayment in CheckoutTest also does,
        // and that request is the first to meet the revoked token.
        shipping.mContentViewBinding.getGdprTermsLabel().performClick();
        idle();
        assertSignInAgain(checkout);
    }
}
