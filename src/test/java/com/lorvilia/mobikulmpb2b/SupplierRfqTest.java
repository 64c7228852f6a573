/*
 * Robolectric tests for the supplier's side of quote requests and buying leads, run against the
 * server data from ShopTestBase. openFromDrawer writes a signed-in seller and supplier into
 * customerPreference and starts the splash screen. It follows the splash screen's intent to the
 * home screen, then opens the drawer menu row that leads to the screen under test. start builds
 * each captured intent into a set-up activity. quoteSheetOfTheSeededRequest and
 * detailsOfTheSeededRequest walk from the first row of the new tab into
 * SupplierQuoteRequestDetailsActivity. supplierQuote reads the stored quote by item id, so each
 * test can check what a submit wrote; fragment and layout find fragments by type and make
 * RecyclerView rows exist.
 */
package com.lorvilia.mobikulmpb2b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity;
import com.lorvilia.mobikulmpb2b.activities.RFQActivity;
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteRequestDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import app.supplier.ui.QuoteDetailsFragment;
import app.supplier.ui.RfqListFragment;
import app.supplier.ui.SendQuoteBottomSheet;
import app.ui.binding3.ProfileBinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supplier's received requests for quote and buying leads, opened from the drawer's supplier menu. */
@RunWith(RobolectricTestRunner.class)
public class SupplierRfqTest extends ShopTestBase {

    /**
     * The home screen of the last openFromDrawer call, kept so its started intent can be read from
     * its shadow.
     */
    private HomeActivity home;

    /** Signs in as the seeded supplier, opens the drawer and picks the supplier menu's row of that name. */
    private <T extends Activity> T openFromDrawer(String row, Class<T> screenClass) {
        // commit writes synchronously, so the splash screen started next already sees a signed-in
        // seller and supplier with a name and token.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Sam Supplier").putString("customerToken", "supplier-token-1")
                .putBoolean("isSeller", true).putBoolean("isSupplier", true).commit();
        // The splash runs first and its started intent opens home, so the home screen gets
        // whatever the splash passes on.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        // The drawer is assumed to be the first fragment added, or the cast throws
        // ClassCastException.
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerSellerAccountView.getRoot()
                .findViewById(com.lorvilia.mobikul.R.id.nav_drawer_seller_account_rv);
        // The menu makes no rows until it is measured and laid out; the fixed bounds leave room
        // for every row, so openRow can find the one named.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        openRow(menu, row);
        return start(shadowOf(home).getNextStartedActivity(), screenClass);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> screenClass) {
        // setup takes the activity through create, start and resume; the controller is dropped, so
        // nothing built here is ever destroyed by these tests.
        ActivityController<T> controller = Robolectric.buildActivity(screenClass, intent).setup();
        idle();
        return controller.get();
    }

    private static List<String> tabTitles(RFQActivity rfq) {
        List<String> titles = new java.util.ArrayList<>();
        // Tab titles carry counts such as New (1), so tests check counts without opening the
        // lists; String.valueOf turns a missing title into the text null.
        for (int i = 0; i < rfq.mContentViewBinding.tabs.getTabCount(); i++) titles.add(String.valueOf(rfq.mContentViewBinding.tabs.getTabAt(i).getText()));
        return titles;
    }

    private static <F extends Fragment> F fragment(androidx.fragment.app.FragmentManager manager, Class<F> type) {
        // Returns the first fragment of that type in manager order. A missing fragment fails with
        // an AssertionError that lists the fragments present, instead of a later
        // NullPointerException.
        for (Fragment f : manager.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " in " + manager.getFragments());
    }

    private static void layout(View view) {
        // Exact specs give children a known width of 1000, unlike the drawer's unspecified
        // measure, so RecyclerView binds enough rows for getChildAt(0) and texts.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 3000);
    }

    /** The seeded request's first product, opened from the "new" tab, with its send-quote sheet filled but for the price. */
    private SendQuoteBottomSheet quoteSheetOfTheSeededRequest(RFQActivity rfq) {
        // The first RfqListFragment in manager order is taken as the new tab.
        RfqListFragment tab = fragment(rfq.getSupportFragmentManager(), RfqListFragment.class);
        RecyclerView rows = tab.mContentViewBinding.supplierRfqRv;
        layout(rows);
        // The row starts the details screen for a result, so its intent is read with
        // getNextStartedActivityForResult, not getNextStartedActivity.
        rows.getChildAt(0).performClick();
        SupplierQuoteRequestDetailsActivity details = start(shadowOf(rfq).getNextStartedActivityForResult().intent, SupplierQuoteRequestDetailsActivity.class);
        assertEquals("Quote request #1", details.getSupportActionBar().getTitle().toString());
        QuoteDetailsFragment product = fragment(details.getSupportFragmentManager(), QuoteDetailsFragment.class);
        assertTrue(texts(product.mContentViewBinding.getRoot()).contains("Cordless Drill 18V"));
        assertEquals("2026-12-01", product.mContentViewBinding.requestedOnValue.getText().toString());
        // The product's submitButton opens the send-quote sheet in the details screen's own
        // fragment manager.
        product.mContentViewBinding.submitButton.performClick();
        idle();
        SendQuoteBottomSheet sheet = fragment(details.getSupportFragmentManager(), SendQuoteBottomSheet.class);
        ProfileBinding2 form = sheet.mContentViewBinding;
        // Quantity, shipping days and note are filled here. The price is left for each test to set
        // or omit, because it decides whether the submit passes.
        form.quoteQuantityEt.setText("20");
        form.shippingTimeInDaysEt.setText("5");
        form.noteForCustomerEt.setText("Ready to ship.");
        return sheet;
    }

    private JsonObject supplierQuote(String itemId) {
        // Gson hands back the stored objects themselves, so the object returned is live: editing
        // it changes what the server holds, as aQuotationTheServerRefusesShowsItsMessage does.
        JsonArray quotes = server.data().getAsJsonArray("supplierQuotes");
        for (int i = 0; quotes != null && i < quotes.size(); i++) {
            if (quotes.get(i).getAsJsonObject().get("itemId").getAsString().equals(itemId)) return quotes.get(i).getAsJsonObject();
        }
        // Null when the array is absent or no entry has that itemId.
        return null;
    }

    @Test
    public void seededRequestShowsInTheNewTab() {
        RFQActivity rfq = openFromDrawer("Requests for quote", RFQActivity.class);
        List<String> tabs = tabTitles(rfq);
        // The seeded data gives one new request and none answered.
        assertTrue(tabs.toString(), tabs.contains("New (1)"));
        assertTrue(tabs.toString(), tabs.contains("Answered (0)"));
        RecyclerView rows = fragment(rfq.getSupportFragmentManager(), RfqListFragment.class).mContentViewBinding.supplierRfqRv;
        layout(rows);
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Drills for the workshop"));
        assertTrue(shown.toString(), shown.contains("Alex Buyer"));
        assertTrue(shown.toString(), shown.contains("Products: 2  Qty: 70"));
    }

    @Test
    public void aQuotationSentMovesTheRequestAndIsStored() {
        RFQActivity rfq = openFromDrawer("Requests for quote", RFQActivity.class);
        SendQuoteBottomSheet sheet = quoteSheetOfTheSeededRequest(rfq);
        sheet.mContentViewBinding.quotePricePerQuantityEt.setText("75.50");
        ((app.ui.binding3.ShippingBinding) sheet.mContentViewBinding).submitButton.performClick();
        idle();

        // After the submit, the quote for item 1 has status 1, and every typed field is stored as
        // the string typed, e.g. the price as 75.50.
        JsonObject quote = supplierQuote("1");
        assertEquals(1, quote.get("status").getAsInt());
        assertEquals("20", quote.get("qty").getAsString());
        assertEquals("75.50", quote.get("price").getAsString());
        assertEquals("5", quote.get("shippingDays").getAsString());
        assertEquals("Ready to ship.", quote.get("note").getAsString());

        // A fresh RFQActivity reloads the lists, and its counts show the request moved from New to
        // Answered.
        RFQActivity again = start(new Intent(rfq, RFQActivity.class), RFQActivity.class);
        List<String> tabs = tabTitles(again);
        assertTrue(tabs.toString(), tabs.contains("New (0)"));
        assertTrue(tabs.toString(), tabs.contains("Answered (1)"));
    }

    @Test
    public void aQuotationWithoutPriceShowsTheFieldError() {
        RFQActivity rfq = openFromDrawer("Requests for quote", RFQActivity.class);
        SendQuoteBottomSheet sheet = quoteSheetOfTheSeededRequest(rfq);
        ((app.ui.binding3.ShippingBinding) sheet.mContentViewBinding).submitButton.performClick();
        idle();

        // Only the missing price is flagged and the filled quantity has no error; the status stays
        // 0 because nothing was stored.
        assertEquals("Quote price per quantity is required", String.valueOf(sheet.mContentViewBinding.quotePricePerQuantityTil.getError()));
        assertNull(sheet.mContentViewBinding.quoteQuantityTil.getError());
        assertEquals(0, supplierQuote("1").get("status").getAsInt());

        // Offering samples makes their unit required too.
        sheet.mContentViewBinding.quotePricePerQuantityEt.setText("75");
        // Offering samples shows more fields, so the view is laid out and idled before the next
        // submit.
        sheet.mContentViewBinding.sampleAvailabilitySpinner.setSelection(1);
        layout(sheet.mContentViewBinding.getRoot());
        idle();
        ((app.ui.binding3.ShippingBinding) sheet.mContentViewBinding).submitButton.performClick();
        idle();
        assertEquals("Sample unit is required", String.valueOf(sheet.mContentViewBinding.sampleUnitTil.getError()));
        // The price error is gone on this submit, so errors are recomputed each time rather than
        // kept.
        assertNull(sheet.mContentViewBinding.quotePricePerQuantityTil.getError());
        assertEquals(0, supplierQuote("1").get("status").getAsInt());

        // Charged samples, then no samples after all: the hidden charge is not asked for.
        sheet.mContentViewBinding.sampleChargeSpinner.setSelection(1);
        // Picking a charged sample shows its charge field, which is left empty.
        layout(sheet.mContentViewBinding.getRoot());
        idle();
        // Position 0 hides the sample fields again, so the empty charge and sample unit are not
        // required and the submit stores status 1.
        sheet.mContentViewBinding.sampleAvailabilitySpinner.setSelection(0);
        layout(sheet.mContentViewBinding.getRoot());
        idle();
        ((app.ui.binding3.ShippingBinding) sheet.mContentViewBinding).submitButton.performClick();
        idle();
        assertEquals(1, supplierQuote("1").get("status").getAsInt());
    }

    @Test
    public void aQuotationTheServerRefusesShowsItsMessage() {
        RFQActivity rfq = openFromDrawer("Requests for quote", RFQActivity.class);
        SendQuoteBottomSheet sheet = quoteSheetOfTheSeededRequest(rfq);
        // Status 5 is written into the live stored quote before the submit, and the server then
        // refuses the quotation with the message checked below.
        supplierQuote("1").addProperty("status", 5);
        sheet.mContentViewBinding.quotePricePerQuantityEt.setText("75");
        ((app.ui.binding3.ShippingBinding) sheet.mContentViewBinding).submitButton.performClick();
        idle();

        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("You rejected this quote request."));
        // The sheet stays added after the refusal, and the stored status is left at 5.
        assertTrue(sheet.isAdded());
        assertEquals(5, supplierQuote("1").get("status").getAsInt());
    }

    @Test
    public void contactingTheBuyerOfALeadStoresTheMessage() {
        BuyingLeadsActivity leads = openFromDrawer("Buying leads", BuyingLeadsActivity.class);
        RecyclerView rows = leads.mContentViewBinding.threadsList;
        layout(rows);
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Work gloves"));
        // The first lead's row opens BuyingLeadsBottomSheet in the activity's fragment manager.
        rows.getChildAt(0).performClick();
        idle();
        app.supplier.ui.BuyingLeadsBottomSheet lead = fragment(leads.getSupportFragmentManager(), app.supplier.ui.BuyingLeadsBottomSheet.class);
        assertTrue(texts(lead.mContentViewBinding.getRoot()).contains("Alex Buyer"));
        ((app.ui.binding3.LeadDetailBindingImpl) lead.mContentViewBinding).primaryButton.performClick();
        // primaryButton opens QuoteMessageFragment, whose content binding is the message form.
        idle();
        app.supplier.ui.QuoteMessageFragment message = fragment(leads.getSupportFragmentManager(), app.supplier.ui.QuoteMessageFragment.class);
        app.ui.binding3.FormBindingImpl form = (app.ui.binding3.FormBindingImpl) message.getContentBinding();
        form.message.setText("We can deliver 200 pairs next week.");
        form.sendButton.performClick();
        idle();

        JsonArray messages = server.data().getAsJsonArray("b2bMessages");
        // Four messages after one send means three were stored before, so the new one sits at
        // index 3; it carries the supplier and buyer ids with the typed text.
        assertEquals(4, messages.size());
        JsonObject sent = messages.get(3).getAsJsonObject();
        assertEquals("2", sent.get("supplierId").getAsString());
        assertEquals("1", sent.get("customerId").getAsString());
        assertEquals("We can deliver 200 pairs next week.", sent.get("msg").getAsString());
        // The message fragment is removed once the send succeeds.
        assertFalse(message.isAdded());
    }

    /** The seeded request's first product, opened from the "new" tab. */
    private SupplierQuoteRequestDetailsActivity detailsOfTheSeededRequest(RFQActivity rfq) {
        // Same path as quoteSheetOfTheSeededRequest without opening the quote sheet: the first
        // new-tab row, then the details screen from its for-result intent.
        RecyclerView rows = fragment(rfq.getSupportFragmentManager(), RfqListFragment.class).mContentViewBinding.supplierRfqRv;
        layout(rows);
        rows.getChildAt(0).performClick();
        return start(shadowOf(rfq).getNextStartedActivityForResult().intent, SupplierQuoteRequestDetailsActivity.class);
    }

    @Test
    public void rejectingAProductStoresTheReasonAndClosesTheRequest() {
        RFQActivity rfq = openFromDrawer("Requests for quote", RFQActivity.class);
        SupplierQuoteRequestDetailsActivity details = detailsOfTheSeededRequest(rfq);
        QuoteDetailsFragment product = fragment(details.getSupportFragmentManager(), QuoteDetailsFragment.class);
        ((app.ui.binding3.QuoteDetailBindingImpl) product.mContentViewBinding).addButton.performClick();
        // addButton opens QuoteMessageSheet in the product fragment's child manager, labelled for
        // rejecting.
        idle();
        app.supplier.ui.QuoteMessageSheet sheet = fragment(product.getChildFragmentManager(), app.supplier.ui.QuoteMessageSheet.class);
        assertEquals("Reject quote", sheet.mContentViewBinding.label.getText().toString());
        app.ui.binding3.InputDialogBinding form = (app.ui.binding3.InputDialogBinding) sheet.mContentViewBinding;
        // rightIcon sends the sheet. With empty input, only a toast asks for a message and the
        // quote keeps status 0.
        form.rightIcon.performClick();
        idle();
        assertEquals("Please enter a message", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, supplierQuote("1").get("status").getAsInt());

        form.input.setText("We no longer make this drill.");
        // With a reason typed, the quote gets status 5 and its first thread entry records the
        // Rejected label and that reason.
        form.rightIcon.performClick();
        idle();
        JsonObject quote = supplierQuote("1");
        assertEquals(5, quote.get("status").getAsInt());
        JsonObject line = quote.getAsJsonArray("threads").get(0).getAsJsonObject();
        assertEquals("Rejected", line.get("label").getAsString());
        assertEquals("We no longer make this drill.", line.get("msg").getAsString());
        // The details screen sets RESULT_OK and finishes, so RFQActivity, which started it for a
        // result, receives RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertTrue(details.isFinishing());
    }

    @Test
    public void aMessageToTheBuyerShowsInTheProductsThread() {
        RFQActivity rfq = openFromDrawer("Requests for quote", RFQActivity.class);
        SupplierQuoteRequestDetailsActivity details = detailsOfTheSeededRequest(rfq);
        QuoteDetailsFragment product = fragment(details.getSupportFragmentManager(), QuoteDetailsFragment.class);
        ((app.ui.binding3.QuoteDetailBindingImpl) product.mContentViewBinding).saveButton.performClick();
        // saveButton opens the same QuoteMessageSheet, this time for a plain message.
        idle();
        app.ui.binding3.InputDialogBinding form = (app.ui.binding3.InputDialogBinding)
                fragment(product.getChildFragmentManager(), app.supplier.ui.QuoteMessageSheet.class).mContentViewBinding;
        form.input.setText("Which battery size do you need?");
        form.rightIcon.performClick();
        idle();

        // After the send, the details screen starts itself again; that intent is built into a new
        // instance to read the reloaded thread.
        SupplierQuoteRequestDetailsActivity reloaded = start(shadowOf(details).getNextStartedActivity(), SupplierQuoteRequestDetailsActivity.class);
        QuoteDetailsFragment again = fragment(reloaded.getSupportFragmentManager(), QuoteDetailsFragment.class);
        // The thread list has no rows until the root is laid out.
        layout(again.mContentViewBinding.getRoot());
        List<String> shown = texts(again.mContentViewBinding.threadsList);
        assertTrue(shown.toString(), shown.contains("Which battery size do you need?"));
        assertTrue(shown.toString(), shown.contains("Sam Supplier"));
        // A plain message leaves the request open, so the status stays 0.
        assertEquals(0, supplierQuote("1").get("status").getAsInt());
    }

    @Test
    public void theFilterKeepsTheRequestsOfTheBuyerAskedFor() {
        RFQActivity rfq = openFromDrawer("Requests for quote", RFQActivity.class);
        // The filter is opened through the options menu item, as a user would.
        shadowOf(rfq).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_filter);
        idle();
        app.supplier.ui.QuoteFilterFragment filter = fragment(rfq.getSupportFragmentManager(), app.supplier.ui.QuoteFilterFragment.class);
        app.ui.binding3.RfqFormBinding form = (app.ui.binding3.RfqFormBinding) filter.mContentViewBinding;
        form.nameInput.setText("Someone Else");
        form.submitButton.performClick();
        // The main looper's clock is moved on by 300 ms, so work posted with a delay up to that
        // long runs before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals("Someone Else", rfq.getFilterCategory());
        List<String> tabs = tabTitles(rfq);
        // No request in the seeded data comes from that buyer, so New counts 0.
        assertTrue(tabs.toString(), tabs.contains("New (0)"));

        shadowOf(rfq).clickMenuItem(com.lorvilia.mobikul.R.id.menu_item_filter);
        idle();
        form = (app.ui.binding3.RfqFormBinding) fragment(rfq.getSupportFragmentManager(), app.supplier.ui.QuoteFilterFragment.class).mContentViewBinding;
        // Reopened, the filter shows the last name submitted.
        assertEquals("Someone Else", form.nameInput.getText().toString());
        // A lowercase part of the seeded buyer's name still finds the request, so the match
        // ignores case and accepts part of a name.
        form.nameInput.setText("alex");
        form.submitButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        tabs = tabTitles(rfq);
        assertTrue(tabs.toString(), tabs.contains("New (1)"));
    }

    @Test
    public void quotingOnALeadStoresTheQuotation() {
        BuyingLeadsActivity leads = openFromDrawer("Buying leads", BuyingLeadsActivity.class);
        RecyclerView rows = leads.mContentViewBinding.threadsList;
        layout(rows);
        // The first lead's row opens its bottom sheet, as in
        // contactingTheBuyerOfALeadStoresTheMessage.
        rows.getChildAt(0).performClick();
        idle();
        app.supplier.ui.BuyingLeadsBottomSheet lead = fragment(leads.getSupportFragmentManager(), app.supplier.ui.BuyingLeadsBottomSheet.class);
        ((app.ui.binding3.LeadDetailBindingImpl) lead.mContentViewBinding).secondaryButton.performClick();
        idle();
        SendQuoteBottomSheet sheet = fragment(leads.getSupportFragmentManager(), SendQuoteBottomSheet.class);
        ProfileBinding2 form = sheet.mContentViewBinding;
        form.quoteQuantityEt.setText("200");
        form.quotePricePerQuantityEt.setText("2.80");
        form.shippingTimeInDaysEt.setText("7");
        form.noteForCustomerEt.setText("Size L in stock.");
        ((app.ui.binding3.ShippingBinding) form).submitButton.performClick();
        idle();

        // Quoting the lead stores a quote for item 3 tied to request 2, with status 1 and the
        // price as typed.
        JsonObject quote = supplierQuote("3");
        assertEquals("2", quote.get("requestId").getAsString());
        assertEquals(1, quote.get("status").getAsInt());
        assertEquals("2.80", quote.get("price").getAsString());
        // A successful quote on a lead finishes the leads screen.
        assertTrue(leads.isFinishing());
    }
}
