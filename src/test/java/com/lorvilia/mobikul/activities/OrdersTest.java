/*
 * Robolectric tests of a signed-in buyer's order history, driven through the real screens against
 * the base class's test server. Before each test, the buyer places an order by making checkout's
 * calls in sequence. Each test then walks splash, home, the drawer and the orders list, chaining
 * every screen from the intent its predecessor started. shipAsSeller changes the order on the
 * server between placing it and viewing it. It swaps the stored token to the seller's and back,
 * because every later screen must act as the buyer again. The guest test clears that stored
 * sign-in and instead looks up the last order on the server.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.lorvilia.mobikul.ShopTestBase;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import app.model.order.RefundOrder;
import app.seller.fragment.NavDrawerFragment;
import app.ui.DetailsHostFragment;
import app.ui.ProductDetailsFragment;
import app.ui.RefundsFragment;
import com.lorvilia.mobikulmp.network.PaymentRepository;
import java.util.List;
import network.logging.ApiClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ShopTestBase {

    /** The buyer, signed in, places an order of the cart (12x2, 15x1) through checkout's calls. */
    @Before
    public void placeOrder() throws Exception {
        // Preferences are written with commit(), which writes synchronously, so the token is
        // stored before the first call below reads it.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerToken", "buyer-token-1").commit();
        // blockingFirst() waits for each response, so shipping options, then the shipping method,
        // then the saved order happen in that order, and the order exists before any test runs.
        ApiClient.INSTANCE.getShippingOptions(context, new JSONObject().put("addressId", "1")).blockingFirst();
        ApiClient.INSTANCE.getShippingMethods(context, "flatrate_flatrate").blockingFirst();
        ApiClient.INSTANCE.saveOrder(context, "cashondelivery", null, null, new JSONObject().put("sameAsShipping", 1)).blockingFirst();
    }

    /** Starts the app from its launcher and opens "Orders" in the drawer. */
    private MyOrdersActivity openMyOrders() {
        // Each activity is built from the intent its predecessor started, rather than launched
        // directly, so the test follows the same navigation path as a user.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // The test assumes the drawer fragment is the first fragment in home's manager.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        clickRow(drawer.getMContentViewBinding().navDrawerAccountRv, "Orders");
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return orders;
    }

    /**
     * A RecyclerView creates child views only after layout, so the list is measured and laid out
     * at 1000x2000 first. Only rows that fit in that height can be found. When no row matches, the
     * AssertionError lists every text in the list.
     */
    private static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static void clickRow(RecyclerView list, String text) {
        // A row's outer view may not carry the click listener, so the loop descends through first
        // children until one does. If it reaches a leaf without a listener, that leaf is still
        // clicked.
        View row = row(list, text);
        while (!row.hasOnClickListeners() && row instanceof ViewGroup) row = ((ViewGroup) row).getChildAt(0);
        row.performClick();
    }

    @Test
    public void placedOrderShowsInMyOrdersAndItsDetailsShowItsItems() {
        MyOrdersActivity orders = openMyOrders();
        View order = row(orders.mContentViewBinding.recyclerView, "#100000002");
        // The collected texts are the assertion message, so a failure shows what the row actually
        // displayed.
        assertTrue(texts(order).toString(), texts(order).contains("pending"));
        order.performClick();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        java.util.List<String> shown = texts(details.mContentViewBinding.mainFrame);
        assertTrue(shown.toString(), shown.contains("Claw Hammer"));
        assertTrue(shown.toString(), shown.contains("$69.99"));
        // The address is expected as one text with its lines joined by newlines.
        assertTrue(shown.toString(), shown.contains("Alex Buyer\n1 Main Street\nSpringfield 90001\nUS"));
        assertTrue(shown.toString(), shown.contains("Cash on delivery"));
    }

    @Test
    public void reorderPutsTheOrdersItemsBackInTheCart() {
        MyOrdersActivity orders = openMyOrders();
        row(orders.mContentViewBinding.recyclerView, "#100000002").findViewById(com.lorvilia.mobikul.R.id.reorder_btn).performClick();
        idle();
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(done.getWindow().getDecorView()).toString(),
                texts(done.getWindow().getDecorView()).contains("The items of order # 100000002 were added to your cart."));
        // The cart is read from the server's data for the first customer, not from the app. The
        // two lines are the 12x2 and 15x1 of the placed order, so their quantities sum to 2 + 1 =
        // 3.
        JsonArray cart = server.data().getAsJsonArray("customers").get(0).getAsJsonObject().getAsJsonArray("cart");
        assertEquals(2, cart.size());
        assertEquals(3, cart.get(0).getAsJsonObject().get("qty").getAsInt() + cart.get(1).getAsJsonObject().get("qty").getAsInt());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the dialog is what opens the cart sheet, so the test looks for it by tag
        // afterwards.
        assertTrue(orders.getSupportFragmentManager().findFragmentByTag("CartBottomSheetFragment") != null);
    }

    /** The seeded seller ships its lines (the hammers) of the placed order 100000002, which invoices them; refunds one if asked. */
    private static void shipAsSeller(boolean refundOne) {
        Context context = RuntimeEnvironment.getApplication();
        // The seller's token replaces the buyer's before the calls, because shipping and crediting
        // are done as the seller.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putString("customerToken", "seller-token-1").commit();
        PaymentRepository.INSTANCE.createShipment(context, "100000002", "UPS", "1Z999AA1").blockingFirst();
        if (refundOne) {
            RefundOrder memo = PaymentRepository.INSTANCE.getCreditMemoFormData(context, "100000002").blockingFirst();
            // Only the first line's quantity is set to 1 before the memo is created.
            memo.getItems().get(0).setQuantity("1");
            PaymentRepository.INSTANCE.createCreditMemo(context, memo, "100000002", 0).blockingFirst();
        }
        // The buyer's token is put back; otherwise the order screens opened afterwards would run
        // as the seller.
        context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putString("customerToken", "buyer-token-1").commit();
    }

    /** The invoice of a second order (ids are the shop's, not the order's) shows that order's lines, not the seeded order's. */
    @Test
    public void aSecondOrdersInvoiceShowsItsOwnLines() {
        shipAsSeller(false);
        MyOrdersActivity orders = openMyOrders();
        row(orders.mContentViewBinding.recyclerView, "#100000002").performClick();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        ((app.ui.binding.ActivityOrderDetailBinding) details.mContentViewBinding).mboundView3.performClick();
        // The cast to the generated binding reaches mboundView3, the view tapped above to show the
        // order's invoices.
        idle();
        DetailsHostFragment invoices = (DetailsHostFragment) details.getSupportFragmentManager().findFragmentByTag("DetailsHostFragment");
        OrderDocumentsTest.row(invoices.mContentViewBinding.recyclerView, "#2").performClick();
        idle();
        ProductDetailsFragment sheet = (ProductDetailsFragment) invoices.getChildFragmentManager().findFragmentByTag("ProductDetailsFragment");
        List<String> shown = OrderDocumentsTest.laidOut(sheet.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("Invoice #2"));
        assertTrue(shown.toString(), shown.contains("Claw Hammer"));
        // The drill is part of the order but not among the seller's shipped lines, so its absence
        // shows the invoice lists only its own lines.
        assertFalse(shown.toString(), shown.contains("Cordless Drill 18V"));
    }

    /** After a shipment and a credit memo the order is processing, and its refunds tab lists the credit memo. */
    @Test
    public void theRefundsTabListsACreditMemo() {
        shipAsSeller(true);
        MyOrdersActivity orders = openMyOrders();
        View order = row(orders.mContentViewBinding.recyclerView, "#100000002");
        // Once shipped and partly refunded, the order's row reads processing instead of pending.
        assertTrue(texts(order).toString(), texts(order).contains("processing"));
        order.performClick();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        idle();
        ((app.ui.binding.ActivityOrderDetailBinding) details.mContentViewBinding).mboundView5.performClick();
        // mboundView5, reached through the same cast, opens the refunds tab.
        idle();
        RefundsFragment refunds = (RefundsFragment) details.getSupportFragmentManager().findFragmentByTag("RefundsFragment");
        // A credit memo is listed as the order's increment id followed by a numbered suffix.
        assertTrue(OrderDocumentsTest.laidOut(refunds.contentViewBinding.orderRefundsRv).contains("#100000002-1"));
    }

    /** A guest opens "orders and returns" in the drawer and looks an order up: a wrong e-mail is refused with the server's message;
     * the right one opens the order's details with its items. */
    @Test
    public void guestLookupWithWrongEmailShowsServersMessage() {
        // Clearing all stored preferences removes the sign-in made before the test. The order
        // placed then stays on the server.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().clear().commit();
        JsonArray placed = server.data().getAsJsonArray("orders");
        // The last order in the server's data is the one placed before this test.
        String incrementId = placed.get(placed.size() - 1).getAsJsonObject().get("incrementId").getAsString();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        drawer.getMContentViewBinding().getOrdersLabel().performClick();
        OrdersAndReturnsActivity lookup = Robolectric.buildActivity(OrdersAndReturnsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        app.ui.binding.InputFormBinding form = lookup.mContentViewBinding;
        form.orderId.setText(incrementId);
        form.lastName.setText("Buyer");
        form.email.setText("someone@example.com");
        ((app.ui.binding.OrderLookupFormBinding) form).getSubmitButton().performClick();
        // The wrong e-mail is refused, and the server's message is shown in a dialog.
        idle();
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(refused.getWindow().getDecorView()).contains("You entered incorrect data. Please try again."));
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        form.email.setText("buyer@example.com");
        ((app.ui.binding.OrderLookupFormBinding) form).getSubmitButton().performClick();
        idle();
        // The successful lookup starts the details screen with the order's increment id and a
        // guest flag of "1", instead of going through the orders list.
        android.content.Intent details = shadowOf(lookup).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(incrementId, details.getStringExtra("incrementId"));
        assertEquals("1", details.getStringExtra("isGuestUser"));
        OrderDetailsActivity shown = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        idle();
        assertTrue(texts(shown.mContentViewBinding.mainFrame).toString(), texts(shown.mContentViewBinding.mainFrame).contains("Claw Hammer"));
    }
}
