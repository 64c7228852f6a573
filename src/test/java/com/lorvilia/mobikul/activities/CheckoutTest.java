/*
 * Robolectric tests of checkout against the test server, from the home toolbar's cart or a
 * product's buy-now button through shipping, payment and placing the order. openCheckout() and
 * toPayment() walk the shipping step to the payment fragment, and placeOrder() presses place order
 * and answers the phone and code dialogs that follow. Results are checked twice: on screen,
 * through texts(), and in the server's data, through lastOrder() and the customer's cart. The seed
 * data holds one order already, which the order-count checks rely on. The guest test clears the
 * sign-in and fills the address form, carrying its result back into checkout by hand.
 */
package com.lorvilia.mobikul.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.CartBottomSheetFragment;
import app.ui.CheckoutFragment;
import app.ui.DuplicatePaymentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends ShopTestBase {

    @Before
    public void signIn() {
        // Signed in with a cart count of 3, so the toolbar cart offers proceed to checkout and
        // goes straight to the shipping step.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", 0).edit()
                .putBoolean("loggedIn", true).putString("customerToken", "buyer-token-1").putInt("cartCount", 3).apply();
    }

    /** Home, its toolbar's cart, proceed: the checkout's shipping step with the saved address and its methods. */
    private CheckoutActivity openCheckout() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        cart.contentBinding.getProceedToCheckoutButton().performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Checks the target before building, so a wrong screen fails here rather than as a null
        // fragment later.
        assertEquals(CheckoutActivity.class.getName(), intent.getComponent().getClassName());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        idle();
        return checkout;
    }

    /** Chooses the first shipping method, continues to payment and chooses the payment method "code" (none when null). */
    private DuplicatePaymentFragment toPayment(CheckoutActivity checkout, String code) {
        CheckoutFragment shipping = (CheckoutFragment) checkout.getSupportFragmentManager()
                .findFragmentByTag(CheckoutFragment.class.getSimpleName());
        RadioGroup methods = shipping.mContentViewBinding.shippingMethodRg;
        ((RadioButton) methods.getChildAt(0)).performClick();
        shipping.mContentViewBinding.getGdprTermsLabel().performClick();
        idle();
        DuplicatePaymentFragment payment = (DuplicatePaymentFragment) checkout.getSupportFragmentManager()
                .findFragmentByTag(DuplicatePaymentFragment.class.getSimpleName());
        assertNotNull(payment);
        // Payment radio buttons are tagged with their method code; a code with no matching tag
        // makes findViewWithTag return null and the click throw.
        if (code != null) payment.getContentBinding().paymentMethodRg.findViewWithTag(code).performClick();
        return payment;
    }

    /** Place order, then the phone number and the code the stand-in takes. */
    private static void placeOrder(DuplicatePaymentFragment payment) {
        payment.requireView().findViewById(R.id.onClickPlaceOrderBtn1).performClick();
        // The first dialog asks for a phone number, and its positive button leads to a second
        // dialog for the code.
        AlertDialog phone = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) phone.findViewById(R.id.categoryEditText)).setText("5550100");
        phone.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog otp = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) otp.findViewById(R.id.categoryEditText1)).setText("123456");
        otp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Cancels the resend timer the code dialog started, so it does not keep running into later
        // tests.
        payment.getResendTimer().cancel();
    }

    @Test
    public void checkoutWithSavedAddressPlacesOrderOfTheCart() {
        CheckoutActivity checkout = openCheckout();
        assertTrue(texts(checkout.mContentViewBinding.getRoot()).toString(),
                texts(checkout.mContentViewBinding.getRoot()).contains("Alex Buyer, 1 Main Street, Springfield 90001, US"));
        DuplicatePaymentFragment payment = toPayment(checkout, "cashondelivery");
        // The grand total is $69.99 against a $54.99 subtotal, as the totals test shows, so $15.00
        // is added on top of the lines.
        assertTrue(texts(payment.requireView()).toString(), texts(payment.requireView()).contains("$69.99"));
        placeOrder(payment);

        JsonObject order = lastOrder();
        assertEquals("$69.99", order.get("grandTotal").getAsString());
        assertEquals("cashondelivery", order.get("paymentMethod").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());
        JsonArray cart = server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("cart");
        // Placing the order empties the customer's cart on the server.
        assertEquals(0, cart.size());
        Intent placed = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderPlacedActivity.class.getName(), placed.getComponent().getClassName());
        OrderPlacedActivity shown = Robolectric.buildActivity(OrderPlacedActivity.class, placed).setup().get();
        // The order-placed screen quotes the incrementId the server gave the new order.
        assertTrue(texts(shown.findViewById(android.R.id.content)).contains("Your order number is " + order.get("incrementId").getAsString()));
    }

    @Test
    public void placingWithoutPaymentMethodIsRefused() {
        DuplicatePaymentFragment payment = toPayment(openCheckout(), null);
        placeOrder(payment);
        assertEquals("Please select a payment method.", ShadowToast.getTextOfLatestToast());
        // Without a method no order is placed, and the orders array keeps only the single order
        // from the seed.
        assertEquals(1, server.data().getAsJsonArray("orders").size());
    }

    @Test
    public void anOutsideProvidersMethodLeavesTheOrderUnpaidAndOpensItsPage() {
        CheckoutActivity checkout = openCheckout();
        placeOrder(toPayment(checkout, "mppayumoney"));
        JsonObject order = lastOrder();
        // For this method the order is left in pending_payment, and checkout opens the web payment
        // screen next.
        assertEquals("pending_payment", order.get("status").getAsString());
        assertEquals(WebPaymentActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyNowAddsTheProductAndOpensCheckout() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        android.view.View tile = find(home.mContentViewBinding.contentLayout, "Cordless Drill 18V");
        while (!tile.hasOnClickListeners()) tile = (android.view.View) tile.getParent();
        tile.performClick();
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        page.findViewById(R.id.static_buy_now_btn).performClick();
        idle();
        assertEquals(CheckoutActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        JsonArray cart = server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("cart");
        // Buy now appends product 11, the drill, as the last line of the cart.
        assertEquals("11", cart.get(cart.size() - 1).getAsJsonObject().get("productId").getAsString());
    }

    /** A guest buys a product now, then proceeds from the cart as a guest, types the shipping address in the form and places the order. */
    @Test
    public void guestChecksOutWithATypedAddress() {
        // commit() clears the preferences before HomeActivity is built, so everything after runs
        // as a guest.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", 0).edit().clear().commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        android.view.View tile = find(home.mContentViewBinding.contentLayout, "Cordless Drill 18V");
        while (!tile.hasOnClickListeners()) tile = (android.view.View) tile.getParent();
        tile.performClick();
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        page.findViewById(R.id.static_buy_now_btn).performClick();
        idle();

        home.mContentViewBinding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_cart, 0);
        idle();
        CartBottomSheetFragment cart = (CartBottomSheetFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CartBottomSheetFragment.class.getSimpleName());
        cart.contentBinding.getProceedToCheckoutButton().performClick();
        idle();
        // The proceed button opens a choice dialog as the cart's first child fragment, whose guest
        // button starts checkout.
        app.ui.GuestCheckoutDialogFragment choice = (app.ui.GuestCheckoutDialogFragment) cart.getChildFragmentManager().getFragments().get(0);
        choice.requireView().findViewById(R.id.guest_checkout_btn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), intent.getComponent().getClassName());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        idle();

        CheckoutFragment shipping = (CheckoutFragment) checkout.getSupportFragmentManager()
                .findFragmentByTag(CheckoutFragment.class.getSimpleName());
        shipping.mContentViewBinding.addEditAddBtn.performClick();
        Intent formIntent = shadowOf(checkout).getNextStartedActivity();
        assertEquals(AddEditAddressActivity.class.getName(), formIntent.getComponent().getClassName());
        AddEditAddressActivity form = Robolectric.buildActivity(AddEditAddressActivity.class, formIntent).setup().get();
        app.ui.binding.AddressFormBinding typed = form.mContentViewBinding;
        AddressBookTest.settle(form);
        // After settling, the form has no custom dialog open and its prefix spinner offers four
        // entries.
        assertEquals(null, form.getMCustomDialog());
        assertEquals(4, typed.prefixSp.getAdapter().getCount());
        typed.firstNameEt.setText("Gail");
        typed.lastNameEt.setText("Guest");
        typed.emailEt.setText("gail@example.com");
        typed.streetAddress0Et.setText("9 Elm Road");
        typed.cityEt.setText("Portland");
        typed.zipEt.setText("97201");
        typed.telephoneEt.setText("5550199");
        AddressBookTest.settle(form);
        typed.saveButton.performClick();
        idle();
        assertTrue(form.isFinishing());
        // Hands the form's result code and intent back to checkout, as if the form had returned to
        // it.
        shadowOf(checkout).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idle();
        // The new address is shown with its street and city joined by a comma and no space.
        assertTrue(texts(shipping.requireView()).toString(), texts(shipping.requireView()).toString().contains("9 Elm Road,Portland"));

        placeOrder(toPayment(checkout, "cashondelivery"));
        JsonObject order = lastOrder();
        // A guest order has an empty customerId, and its first line is the bought product 11.
        assertEquals("", order.get("customerId").getAsString());
        assertEquals("Guest", order.getAsJsonObject("shippingAddress").get("lastname").getAsString());
        assertEquals("11", order.getAsJsonArray("lines").get(0).getAsJsonObject().get("productId").getAsString());
    }

    /** The payment step lists the order's lines and its totals. */
    @Test
    public void thePaymentStepListsTheLinesAndTotals() {
        DuplicatePaymentFragment payment = toPayment(openCheckout(), null);
        for (androidx.recyclerview.widget.RecyclerView list : new androidx.recyclerview.widget.RecyclerView[] {
                payment.getContentBinding().productsReviewRv, payment.getContentBinding().priceDetailsRv}) {
            // An exact width and an unspecified height let each list measure all its rows, and
            // layout() then places them so texts() can read every line.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1000, list.getMeasuredHeight());
        }
        java.util.List<String> lines = texts(payment.getContentBinding().productsReviewRv);
        assertTrue(lines.toString(), lines.containsAll(java.util.List.of("Claw Hammer", "Copy Paper A4 (5 reams)")));
        java.util.List<String> totals = texts(payment.getContentBinding().priceDetailsRv);
        // The totals list shows a $54.99 subtotal and a $69.99 grand total.
        assertTrue(totals.toString(), totals.containsAll(java.util.List.of("Subtotal", "$54.99", "Grand Total", "$69.99")));
    }

    /** The order placed last (the seed holds one before it). */
    private static JsonObject lastOrder() {
        JsonArray orders = server.data().getAsJsonArray("orders");
        // Takes the last element of the orders array, so with only the seeded order present it
        // returns that one.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }
}
