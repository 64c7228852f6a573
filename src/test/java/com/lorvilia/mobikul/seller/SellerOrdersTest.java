/*
 * Exercises the seller's order and transaction screens against the test server. openFromSellerMenu
 * signs in as the seeded seller, opens the home drawer and taps a row of its seller menu. follow()
 * then checks the started class and builds that activity, and openOrder and ship chain onto this
 * to reach an order's details and ship it. addPendingOrder appends after the seeded order, so its
 * server record is read back at index 1 of "orders". Screens are read through shown(), which lays
 * views out at a fixed size first so that lists have rows.
 */
package com.lorvilia.mobikul.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity;
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity;
import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity;
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import app.seller.fragment.OrdersFilterFragment;
import app.seller.fragment.RefundFragment;
import app.seller.fragment.ReturnFragment;
import app.seller.fragment.CreditMemoFragment;
import app.seller.fragment.OrderDetailFragment;
import app.ui.TrackingFragment;
import app.seller.fragment.SellerTransactionsFilterFragment;
import app.ui.binding2.ItemCreditMemoFormItemBinding;
import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity;
import com.lorvilia.mobikulmp.activities.ManagePrintPdfHeaderActivity;
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity;
import app.seller.fragment.SellerOrderedFragment;
import app.ui.binding2.OrderDetailsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's orders and transactions, opened from the drawer's seller menu as the seeded seller. */
@RunWith(RobolectricTestRunner.class)
public class SellerOrdersTest extends ShopTestBase {

    /**
     * The unchecked cast holds because follow asserts the started component's class name equals
     * type before building it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromSellerMenu(String row, Class<T> type) {
        // The seller flag is committed with the sign-in before HomeActivity is built, so it is
        // stored when the drawer is drawn.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Nora Seller").putString("customerToken", "seller-token-1")
                .putBoolean("isSeller", true).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        // The seller menu list is looked up by id under the seller account view's root.
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        click(menu, row);
        return (T) follow(home, type);
    }

    /** Starts the activity the given one started last, as the given type. */
    private static Activity follow(Activity from, Class<? extends Activity> type) {
        // Fails if nothing was started. Each call takes the next started intent, so repeated calls
        // see later launches.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    /** The texts the screen shows once laid out. */
    private static List<String> shown(View root) {
        // Width is exactly 1000 and height at most 4000, so children measure to real sizes and
        // long screens keep their lower rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1000, 4000);
        return texts(root);
    }

    /** Clicks the first row of the list that shows the text. */
    private static void click(RecyclerView list, String text) {
        // Only rows that fit within 2000 px are laid out and searched; a text further down raises
        // the AssertionError listing what was visible.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                clickable(row).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    @Test
    public void anOrderOfTheSellersProductShowsInItsOrdersAndOpens() {
        // Three of product 12 at 12.50 give a purchased total of 3 × 12.50 = $37.50.
        server.data().getAsJsonArray("orders").add(new JsonParser().parse("{\"incrementId\": \"100000002\", \"customerId\": \"1\","
                + " \"status\": \"pending\", \"date\": \"2026-12-14\", \"items\": [{\"productId\": \"12\", \"qty\": \"3\", \"finalPrice\": 12.5}]}"));
        // This order holds only product 15, and the assertions below show it is left out of this
        // seller's list.
        server.data().getAsJsonArray("orders").add(new JsonParser().parse("{\"incrementId\": \"100000003\", \"customerId\": \"1\","
                + " \"status\": \"pending\", \"items\": [{\"productId\": \"15\", \"qty\": \"1\", \"finalPrice\": 29.99}]}"));
        SellerOrdersListActivity orders = openFromSellerMenu("Seller orders", SellerOrdersListActivity.class);
        List<String> shown = shown(orders.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("Order #100000002"));
        assertTrue(shown.toString(), shown.contains("Purchased total: $37.50"));
        assertTrue(shown.toString(), shown.contains("December 14 2026"));
        // 100000001 is the seeded order; with 100000002 it makes the "2 orders" count.
        assertTrue(shown.toString(), shown.contains("Order #100000001"));
        assertFalse(shown.toString(), shown.contains("Order #100000003"));
        assertTrue(shown.toString(), shown.contains("2 orders"));
        // Tapping the row must start the details activity with the order's increment id as extra.
        click(orders.mContentViewBinding.itemList, "Order #100000002");
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(SellerOrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("100000002", opened.getStringExtra("incrementId"));
    }

    @Test
    public void aPayoutRequestShowsInTheTransactions() {
        SellerTransactionsListActivity transactions = openFromSellerMenu("Transactions", SellerTransactionsListActivity.class);
        List<String> shown = shown(transactions.mContentViewBinding.getRoot());
        // the seeded order sold 2 drills at 79.99 for the seller, who was paid 50.00 before
        assertTrue(shown.toString(), shown.contains("TR-1-1"));
        // Tapping the average text reveals the amount due: 2 × 79.99 = 159.98 sold, less 50.00
        // paid, is $109.98.
        transactions.mContentViewBinding.averageText.performClick();
        assertTrue(shown(transactions.mContentViewBinding.getRoot()).contains("$109.98"));
        transactions.mContentViewBinding.submitButton.performClick();
        idle();
        // The list reloads with the payout made.
        SellerTransactionsListActivity again = transactions;
        shown = shown(again.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("TR-1-2"));
        assertTrue(shown.toString(), shown.contains("$109.98"));
        // After the payout the submit button is hidden.
        assertEquals(View.GONE, again.mContentViewBinding.submitButton.getVisibility());
        click(again.mContentViewBinding.reviewList, "TR-1-2");
        // The payout's details list the order lines it covers, here the drill with its quantity.
        SellerTransactionDetailsActivity details = (SellerTransactionDetailsActivity) follow(again, SellerTransactionDetailsActivity.class);
        shown = shown(details.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("Cordless Drill 18V x 2"));
    }

    /** Opens the seller's order from its orders list. */
    private static SellerOrderDetailsActivity openOrder(String incrementId) {
        // Each call signs in and goes through the drawer again, building a fresh list from the
        // server's current orders.
        SellerOrdersListActivity orders = openFromSellerMenu("Seller orders", SellerOrdersListActivity.class);
        click(orders.mContentViewBinding.itemList, "Order #" + incrementId);
        return (SellerOrderDetailsActivity) follow(orders, SellerOrderDetailsActivity.class);
    }

    private static OrderDetailsBinding itemsOrdered(SellerOrderDetailsActivity details) {
        // The fragment is found by its class's simple name as tag; a null here fails on the next
        // line.
        SellerOrderedFragment page = (SellerOrderedFragment) details.getSupportFragmentManager()
                .findFragmentByTag(SellerOrderedFragment.class.getSimpleName());
        return (OrderDetailsBinding) page.getBinding();
    }

    private static void addPendingOrder() {
        // Appended after the seeded order, so this order's server record is at index 1. It holds
        // the same hammer line as in the first test.
        server.data().getAsJsonArray("orders").add(new JsonParser().parse("{\"incrementId\": \"100000002\", \"customerId\": \"1\","
                + " \"status\": \"pending\", \"date\": \"2026-12-14\", \"items\": [{\"productId\": \"12\", \"qty\": \"3\", \"finalPrice\": 12.5}]}"));
    }

    @Test
    public void aShipmentWithATrackingNumberShowsInTheOrdersShipment() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        // Before shipping the return button, which later opens the shipment sheet, is hidden.
        assertEquals(View.GONE, details.mContentViewBinding.returnButton.getVisibility());
        // actionContainer opens the shipment form dialog.
        itemsOrdered(details).actionContainer.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        // collect walks the dialog depth first, so fields 0 and 1 are the form's first two inputs:
        // carrier, then tracking number.
        collect(form.getWindow().getDecorView(), fields);
        fields.get(0).setText("UPS");
        fields.get(1).setText("1Z999AA1");
        ((AlertDialog) form).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Fetched again after the action rather than reusing the earlier lookup.
        OrderDetailsBinding page = itemsOrdered(details);
        page.trackButton.performClick();
        String tracking = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(tracking, tracking.contains("UPS") && tracking.contains("1Z999AA1"));
        assertEquals(View.VISIBLE, details.mContentViewBinding.returnButton.getVisibility());
        // a shipped order can no longer be cancelled, nor shipped again
        assertEquals(View.GONE, page.cancelButton.getVisibility());
        assertEquals(View.GONE, page.actionContainer.getVisibility());
        // The shipment is stored on the order record at index 1 with the typed tracking number.
        assertEquals("1Z999AA1", server.data().getAsJsonArray("orders").get(1).getAsJsonObject()
                .getAsJsonArray("shipments").get(0).getAsJsonObject().get("trackingNumber").getAsString());
    }

    @Test
    public void aShipmentWithoutATrackingNumberIsRefused() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        itemsOrdered(details).actionContainer.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(form.getWindow().getDecorView(), fields);
        // Only the carrier is filled; the tracking field is left empty.
        fields.get(0).setText("UPS");
        ((AlertDialog) form).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("The carrier and the tracking number are required.", ShadowToast.getTextOfLatestToast());
        // The refused form leaves the order without a "shipments" key and the return button still
        // hidden.
        assertFalse(server.data().getAsJsonArray("orders").get(1).getAsJsonObject().has("shipments"));
        assertEquals(View.GONE, details.mContentViewBinding.returnButton.getVisibility());
    }

    @Test
    public void theSellerCancelsAPendingOrder() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        // Cancelling asks for confirmation first; the positive button confirms it.
        itemsOrdered(details).cancelButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        OrderDetailsBinding page = itemsOrdered(details);
        assertTrue(shown(page.getRoot()).toString(), shown(page.getRoot()).contains("Canceled"));
        assertEquals(View.GONE, page.actionContainer.getVisibility());
    }

    @Test
    public void aCommentOnAnOrderIsSentToTheAdminUnderItsReason() {
        addPendingOrder();
        OrderDetailsBinding page = itemsOrdered(openOrder("100000002"));
        // Reason and comment become the admin question: its subject is "Order #", then the
        // increment id, ": " and the reason, and its query is the comment.
        page.reasonInput.setText("Late stock");
        page.commentInput.setText("The hammers ship next week.");
        page.reorderButton.performClick();
        idle();
        com.google.gson.JsonObject question = server.data().getAsJsonArray("adminQuestions").get(0).getAsJsonObject();
        assertEquals("Order #100000002: Late stock", question.get("subject").getAsString());
        assertEquals("The hammers ship next week.", question.get("query").getAsString());
        // The comment field is cleared once the question is sent.
        assertEquals("", page.commentInput.getText().toString());
    }

    /** Ships the open order by UPS under 1Z999AA1 (which invoices it) through its items-ordered page. */
    private static void ship(SellerOrderDetailsActivity details) {
        // Same steps as the shipment test, for tests that need the order shipped first.
        itemsOrdered(details).actionContainer.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(form.getWindow().getDecorView(), fields);
        fields.get(0).setText("UPS");
        fields.get(1).setText("1Z999AA1");
        ((AlertDialog) form).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void theInvoiceOfAShippedOrderShowsItsItems() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        // The invoice button is refundButton, and it stays hidden until the order ships.
        assertEquals(View.GONE, details.mContentViewBinding.refundButton.getVisibility());
        ship(details);
        details.mContentViewBinding.refundButton.performClick();
        idle();
        RefundFragment invoice = (RefundFragment) details.getSupportFragmentManager().findFragmentByTag(RefundFragment.class.getSimpleName());
        List<String> shown = shown(invoice.binding.getRoot());
        assertTrue(shown.toString(), shown.contains("Invoice #2"));
        assertTrue(shown.toString(), shown.contains("Claw Hammer"));
        // Three were invoiced at $12.50, so the subtotal and total are 3 × 12.50 = $37.50.
        assertTrue(shown.toString(), shown.contains("Invoiced : 3\n"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith(", price $12.50, subtotal $37.50, total $37.50")));
    }

    @Test
    public void aDeletedInvoiceClosesItsSheetAndNoCreditMemoIsOffered() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        ship(details);
        // Once shipped, the order offers a credit memo.
        View creditMemo = details.findViewById(com.lorvilia.mobikul.R.id.create_credit_memo_button);
        assertEquals(View.VISIBLE, creditMemo.getVisibility());
        details.mContentViewBinding.refundButton.performClick();
        idle();
        RefundFragment invoice = (RefundFragment) details.getSupportFragmentManager().findFragmentByTag(RefundFragment.class.getSimpleName());
        // thumbnailView asks to delete the invoice; the positive button confirms it.
        invoice.binding.thumbnailView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("The invoice has been deleted.", ShadowToast.getTextOfLatestToast());
        // The deleted invoice's sheet is removed and the credit memo button goes back to hidden.
        assertFalse(invoice.isAdded());
        assertEquals(View.GONE, details.findViewById(com.lorvilia.mobikul.R.id.create_credit_memo_button).getVisibility());
    }

    @Test
    public void theShipmentSheetShowsItsItemsAndTrackingNumber() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        ship(details);
        // returnButton opens the shipment sheet as a ReturnFragment.
        details.mContentViewBinding.returnButton.performClick();
        idle();
        ReturnFragment sheet = (ReturnFragment) details.getSupportFragmentManager().findFragmentByTag(ReturnFragment.class.getSimpleName());
        List<String> shown = shown(sheet.binding.getRoot());
        assertTrue(shown.toString(), shown.contains("Shipment #2"));
        // The single hammer line gives "1 items".
        assertTrue(shown.toString(), shown.contains("1 items"));
        sheet.binding.orderCard.performClick();
        idle();
        // Tracking is a child fragment of the shipment sheet, so it is looked up in the sheet's
        // child manager.
        TrackingFragment tracking = (TrackingFragment) sheet.getChildFragmentManager().findFragmentByTag(TrackingFragment.class.getSimpleName());
        shown = shown(tracking.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("UPS"));
        assertTrue(shown.toString(), shown.contains("1Z999AA1"));
    }

    @Test
    public void aCreditMemoChangesTheOrdersRefundedTotal() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        // No credit memo can be created before shipping.
        assertEquals(View.GONE, details.findViewById(com.lorvilia.mobikul.R.id.create_credit_memo_button).getVisibility());
        ship(details);
        View create = details.findViewById(com.lorvilia.mobikul.R.id.create_credit_memo_button);
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        CreateCreditMemoActivity form = (CreateCreditMemoActivity) follow(details, CreateCreditMemoActivity.class);
        RecyclerView lines = form.mContentViewBinding.recyclerView;
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        // refund 2 of the 3 hammers and 1.00 of shipping, less a 0.50 fee
        ((ItemCreditMemoFormItemBinding) androidx.databinding.DataBindingUtil.getBinding(lines.getChildAt(0))).quantityInput.setText("2");
        // The refund is 2 × 12.50 = 25.00 for the hammers, plus 1.00 shipping, less the 0.50 fee,
        // which comes to $25.50.
        form.mContentViewBinding.shippingRefundInput.setText("1");
        form.mContentViewBinding.adjustmentFeeInput.setText("0.5");
        form.mContentViewBinding.refundButton.performClick();
        idle();
        assertEquals("The credit memo has been created.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The activities are built separately, so the form's result is handed back to the details
        // activity by hand, with the intent it started for result.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        idle();
        List<String> shown = shown(itemsOrdered(details).getRoot());
        // The refunded total is read as the text that follows its label.
        int row = shown.indexOf("Total Refunded");
        assertTrue(shown.toString(), row >= 0);
        assertEquals("$25.50", shown.get(row + 1));
    }

    @Test
    public void aCreatedCreditMemoIsListedInRefundsAndOpensWithItsTotal() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        ship(details);
        details.findViewById(com.lorvilia.mobikul.R.id.create_credit_memo_button).performClick();
        CreateCreditMemoActivity form = (CreateCreditMemoActivity) follow(details, CreateCreditMemoActivity.class);
        RecyclerView lines = form.mContentViewBinding.recyclerView;
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        ((ItemCreditMemoFormItemBinding) androidx.databinding.DataBindingUtil.getBinding(lines.getChildAt(0))).quantityInput.setText("1");
        // One hammer at 12.50 plus a 2.00 adjustment refund gives a grand total of $14.50.
        form.mContentViewBinding.adjustmentRefundInput.setText("2");
        form.mContentViewBinding.refundButton.performClick();
        idle();
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        idle();
        // shippingButton opens the order's refunds list.
        details.mContentViewBinding.shippingButton.performClick();
        idle();
        OrderDetailFragment refunds = (OrderDetailFragment) details.getSupportFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName());
        RecyclerView rows = refunds.requireView().findViewById(com.lorvilia.mobikul.R.id.order_refunds_rv);
        // The first memo of order 100000002 carries suffix 1.
        click(rows, "Credit memo #100000002-1");
        idle();
        // The memo is a child fragment of the refunds fragment.
        CreditMemoFragment memo = (CreditMemoFragment) refunds.getChildFragmentManager().findFragmentByTag(CreditMemoFragment.class.getSimpleName());
        List<String> shown = shown(memo.binding.getRoot());
        assertTrue(shown.toString(), shown.contains("Claw Hammer"));
        int row = shown.indexOf("Grand Total");
        assertTrue(shown.toString(), row >= 0);
        assertEquals("$14.50", shown.get(row + 1));
    }

    @Test
    public void aCreditMemoRefundingMoreThanWasOrderedIsRefused() {
        addPendingOrder();
        SellerOrderDetailsActivity details = openOrder("100000002");
        ship(details);
        details.findViewById(com.lorvilia.mobikul.R.id.create_credit_memo_button).performClick();
        CreateCreditMemoActivity form = (CreateCreditMemoActivity) follow(details, CreateCreditMemoActivity.class);
        RecyclerView lines = form.mContentViewBinding.recyclerView;
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        ((ItemCreditMemoFormItemBinding) androidx.databinding.DataBindingUtil.getBinding(lines.getChildAt(0))).quantityInput.setText("4");
        // Four exceeds the three ordered, so the form shows a toast, stays open and writes no
        // "refunds" key.
        form.mContentViewBinding.refundButton.performClick();
        idle();
        assertEquals("No more than 3 of this item can be refunded.", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(server.data().getAsJsonArray("orders").get(1).getAsJsonObject().has("refunds"));
    }

    @Test
    public void aSavedPdfHeaderShowsWhenReopened() {
        SellerDashboardActivity dashboard = openFromSellerMenu("Seller dashboard", SellerDashboardActivity.class);
        // The PDF header screen is opened from the dashboard's options menu.
        shadowOf(dashboard).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_pdf_header);
        ManagePrintPdfHeaderActivity header = (ManagePrintPdfHeaderActivity) follow(dashboard, ManagePrintPdfHeaderActivity.class);
        // The header starts empty for the seeded seller.
        assertEquals("", header.mContentViewBinding.editField.getText().toString());
        header.mContentViewBinding.editField.setText("Nora's Tools, 1 Main Street");
        header.findViewById(com.lorvilia.mobikul.R.id.submit_btn).performClick();
        idle();
        assertEquals("The PDF header has been saved.", ShadowToast.getTextOfLatestToast());
        // Reopening builds a new activity, so the saved text can't come from the first screen's
        // field.
        shadowOf(dashboard).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_pdf_header);
        ManagePrintPdfHeaderActivity again = (ManagePrintPdfHeaderActivity) follow(dashboard, ManagePrintPdfHeaderActivity.class);
        assertEquals("Nora's Tools, 1 Main Street", again.mContentViewBinding.editField.getText().toString());
    }

    @Test
    public void filteringTheOrdersByStatusAndIdNarrowsTheList() {
        addPendingOrder();
        // A second pending order, holding product 11, makes three orders with the seeded one.
        server.data().getAsJsonArray("orders").add(new JsonParser().parse("{\"incrementId\": \"100000004\", \"customerId\": \"1\","
                + " \"status\": \"pending\", \"items\": [{\"productId\": \"11\", \"qty\": \"1\", \"finalPrice\": 79.99}]}"));
        SellerOrdersListActivity orders = openFromSellerMenu("Seller orders", SellerOrdersListActivity.class);
        assertTrue(shown(orders.mContentViewBinding.getRoot()).contains("3 orders"));
        shadowOf(orders).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_filter);
        idle();
        OrdersFilterFragment filter = (OrdersFilterFragment) orders.getSupportFragmentManager().findFragmentByTag(OrdersFilterFragment.class.getSimpleName());
        // Status position 1 keeps the two pending orders and drops the seeded 100000001.
        filter.mContentViewBinding.spinnerOrderStatus.setSelection(1);
        filter.mContentViewBinding.btnSave.performClick();
        idle();
        List<String> shown = shown(orders.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("2 orders"));
        assertTrue(shown.toString(), shown.contains("Order #100000002"));
        assertFalse(shown.toString(), shown.contains("Order #100000001"));
        shadowOf(orders).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_filter);
        idle();
        filter = (OrdersFilterFragment) orders.getSupportFragmentManager().findFragmentByTag(OrdersFilterFragment.class.getSimpleName());
        // the sheet shows the filter as it is: the status stays chosen
        assertEquals(1, filter.mContentViewBinding.spinnerOrderStatus.getSelectedItemPosition());
        // "04" matches part of 100000004 only, and together with the kept status it leaves one
        // order.
        filter.mContentViewBinding.editText.setText("04");
        filter.mContentViewBinding.btnSave.performClick();
        idle();
        shown = shown(orders.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("1 orders"));
        assertTrue(shown.toString(), shown.contains("Order #100000004"));
        assertFalse(shown.toString(), shown.contains("Order #100000002"));
    }

    @Test
    public void filteringTheTransactionsByIdNarrowsTheList() {
        // A second payout TR-1-2 of 10 is added so the list starts with two transactions.
        server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().getAsJsonArray("payouts").add(new JsonParser().parse(
                "{\"transactionId\": \"TR-1-2\", \"amount\": 10, \"date\": \"2026-12-14\", \"comment\": \"\", \"orders\": []}"));
        SellerTransactionsListActivity transactions = openFromSellerMenu("Transactions", SellerTransactionsListActivity.class);
        List<String> shown = shown(transactions.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("TR-1-1") && shown.contains("TR-1-2"));
        shadowOf(transactions).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_filter);
        idle();
        SellerTransactionsFilterFragment filter = (SellerTransactionsFilterFragment) transactions.getSupportFragmentManager()
                .findFragmentByTag(SellerTransactionsFilterFragment.class.getSimpleName());
        // Reference "1-2" matches TR-1-2 and not TR-1-1.
        filter.contentViewBinding.reference.setText("1-2");
        filter.contentViewBinding.action.performClick();
        idle();
        shown = shown(transactions.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.contains("TR-1-2"));
        assertFalse(shown.toString(), shown.contains("TR-1-1"));
    }

    /**
     * Recurses in child order, so inputs are gathered in view-tree order; a view that is not a
     * group ends its branch.
     */
    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), fields);
        }
    }
}
