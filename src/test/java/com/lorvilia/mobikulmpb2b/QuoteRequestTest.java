/*
 * Exercises the buyer's quote screens with Robolectric and the test shop server. A request for
 * quote is filled in, products are added through bottom sheets and the request is submitted, then
 * checked both in the server's JSON and in My requested quotes; supplier responses are approved,
 * the list is filtered, the summary sheet is read and a sample image is uploaded. fromDrawer signs
 * in as the buyer and returns the intent that a drawer row started, and each test builds its own
 * activity from that intent. shown finds a sheet by class among an activity's fragments and their
 * children. fillQuoteForm gives the submitting tests a form whose header fields are already set.
 */
package com.lorvilia.mobikulmpb2b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity;
import com.lorvilia.mobikulmpb2b.activities.QuoteRequestedDetailsActivity;
import com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity;
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteResponseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.seller.fragment.NavDrawerFragment;
import app.supplier.ui.ProductSearchBottomSheet;
import app.supplier.ui.QuoteAddProductSheet;
import app.supplier.ui.QuoteDetailsFragment2;
import app.supplier.ui.QuoteMessageFragment;
import app.supplier.ui.SupplierResponseFragment;
import app.ui.binding3.BaseFormBinding;
import app.ui.binding3.FormBinding2;
import app.ui.binding3.ProductListBinding;
import app.ui.binding3.QuoteBinding;
import app.ui.binding3.QuoteFormBinding;
import app.ui.binding3.QuoteSectionBinding;
import app.supplier.ui.CustomerQuoteFilterFragment;
import app.supplier.ui.QuoteInformationFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buyer's quotes: request for quote, my requested quotes, the suppliers' responses; signed in as the seeded customer. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRequestTest extends ShopTestBase {

    /** Home with the drawer open at the row of this text, clicked; the screen it starts. */
    private static Intent fromDrawer(String row) {
        // commit writes the buyer's session synchronously before the splash screen is built; no
        // seller or supplier flags are set, and the row is looked up in navDrawerAccountRv.
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("loggedIn", true).putString("customerName", "Alex Buyer").putString("customerToken", "buyer-token-1").commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView menu = drawer.getMContentViewBinding().navDrawerAccountRv;
        layOut(menu);
        openRow(menu, row);
        idle();
        // Robolectric returns null here if the row's click started nothing, and building an
        // activity from that would fail.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void layOut(View view) {
        // An exact 1000-pixel width with a height of at most 4000 gives children a definite width
        // to measure against, which measure(0, 0) does not.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1000, 4000);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Searches top-level fragments and then each one's direct children; the first match in
        // manager order wins, and a sheet nested two levels deep is never found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return (T) child;
        }
        // Throwing AssertionError turns a missing sheet into a test failure that names the class
        // that was looked for.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RequestForQuoteActivity fillQuoteForm() {
        RequestForQuoteActivity form = Robolectric.buildActivity(RequestForQuoteActivity.class, fromDrawer("Request for quote")).setup().get();
        idle();
        BaseFormBinding binding = form.mContentViewBinding;
        // The text in notesInput is what the server stores as the request's title, checked after
        // submission in the first test.
        binding.notesInput.setText("Paper for the office");
        binding.zipInput.setText("A year of copy paper");
        binding.cityInput.setText("Alex Buyer");
        binding.emailInput.setText("Buyer Co");
        binding.nameInput.setText("1 Main Street");
        binding.addressInput.setText("5550123");
        return form;
    }

    @Test
    public void aSubmittedRequestAppearsInMyRequestedQuotes() {
        RequestForQuoteActivity form = fillQuoteForm();
        // Clicking cancelButton on this form opens the add-product sheet, which is looked up after
        // idle.
        form.mContentViewBinding.cancelButton.performClick();
        idle();
        QuoteAddProductSheet sheet = shown(form, QuoteAddProductSheet.class);
        FormBinding2 product = sheet.contentBinding;
        // Typing a partial product name into phoneInput opens the product search sheet with the
        // matches.
        product.phoneInput.setText("copy pap");
        idle();
        ProductSearchBottomSheet found = shown(form, ProductSearchBottomSheet.class);
        RecyclerView results = found.binding.getProductRv();
        layOut(results);
        // Picking the first result fills phoneInput with the product's full name, as asserted
        // next.
        results.getChildAt(0).performClick();
        idle();
        assertEquals("Copy Paper A4 (5 reams)", product.phoneInput.getText().toString());
        // The stored item below shows price "5" and qty "40", so nameInput carries the price and
        // notesInput the quantity.
        product.nameInput.setText("5");
        product.notesInput.setText("40");
        product.emailInput.setText("White, 80 g");
        layOut(product.getCategoriesRv());
        // Ticking the fifth category row (index 4) stores the item's category as "7,"; ticking the
        // second product's first row stores "3,". Each list ends with a comma.
        product.getCategoriesRv().getChildAt(4).performClick();
        clickAdd(product);
        idle();
        // getPosition counts the products added so far: 1 after the first add, 2 after the second.
        assertEquals(Integer.valueOf(1), form.mContentViewBinding.getPosition());
        // A second product gets the categories unticked; its tick leaves the first product's alone.
        form.mContentViewBinding.cancelButton.performClick();
        idle();
        FormBinding2 second = shown(form, QuoteAddProductSheet.class).contentBinding;
        second.phoneInput.setText("copy pap");
        idle();
        results = shown(form, ProductSearchBottomSheet.class).binding.getProductRv();
        layOut(results);
        results.getChildAt(0).performClick();
        idle();
        second.nameInput.setText("6");
        second.notesInput.setText("10");
        second.emailInput.setText("Recycled");
        layOut(second.getCategoriesRv());
        second.getCategoriesRv().getChildAt(0).performClick();
        clickAdd(second);
        idle();
        assertEquals(Integer.valueOf(2), form.mContentViewBinding.getPosition());

        form.mContentViewBinding.confirmButton.performClick();
        idle();
        // Index 2 is the new request, because the server held two before; the test without
        // products asserts that count.
        JsonObject stored = server.data().getAsJsonArray("quoteRequests").get(2).getAsJsonObject();
        assertEquals("Paper for the office", stored.get("title").getAsString());
        JsonObject item = stored.getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("15", item.get("productId").getAsString());
        assertEquals("40", item.get("qty").getAsString());
        assertEquals("5", item.get("price").getAsString());
        assertEquals("7,", item.get("category").getAsString());
        // The products keep separate category strings, so the second product's tick did not change
        // the first.
        assertEquals("3,", stored.getAsJsonArray("products").get(1).getAsJsonObject().get("category").getAsString());

        // A successful submit moves on to MyRequestedQuoteActivity.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MyRequestedQuoteActivity.class.getName(), next.getComponent().getClassName());
        MyRequestedQuoteActivity list = Robolectric.buildActivity(MyRequestedQuoteActivity.class, next).setup().get();
        idle();
        RecyclerView quotes = list.mContentViewBinding.getQuoteRv();
        layOut(quotes);
        // Three entries: the two existing requests plus the new one, which is the first child.
        assertEquals(3, quotes.getAdapter().getItemCount());
        ProductListBinding newest = (ProductListBinding) androidx.databinding.DataBindingUtil.getBinding(quotes.getChildAt(0));
        // A quote's products show only after its toggle is clicked, and a second layout is needed
        // before the expanded row's texts can be read.
        newest.productsToggle.performClick();
        layOut(quotes);
        assertTrue(texts(quotes.getChildAt(0)).contains("Copy Paper A4 (5 reams)"));
    }

    /** The product sheet's add button: the check mark at its top. */
    private static void clickAdd(FormBinding2 product) {
        ((app.ui.binding3.ProductFormBinding) product).getMHelpButton().performClick();
    }

    @Test
    public void submittingWithoutAProductShowsTheMessage() {
        RequestForQuoteActivity form = fillQuoteForm();
        // Confirming with header fields but no product is refused: the toast shows, the server
        // keeps two requests and the form stays open.
        form.mContentViewBinding.confirmButton.performClick();
        idle();
        assertEquals("Please add products", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.data().getAsJsonArray("quoteRequests").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void approvingASupplierResponseChangesItsStatus() {
        MyRequestedQuoteActivity list = Robolectric.buildActivity(MyRequestedQuoteActivity.class, fromDrawer("My requested quotes")).setup().get();
        idle();
        RecyclerView quotes = list.mContentViewBinding.getQuoteRv();
        layOut(quotes);
        ((ProductListBinding) androidx.databinding.DataBindingUtil.getBinding(quotes.getChildAt(0))).viewQuote.performClick();
        // viewQuote on the first request opens the suppliers' responses to it.
        SupplierQuoteResponseActivity responses =
                Robolectric.buildActivity(SupplierQuoteResponseActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        // The first tab's title carries the number of responses listed under it.
        assertEquals("New (1)", responses.mContentViewBinding.supplierQuoteResponseTl.getTabAt(0).getText().toString());
        RecyclerView rows = shown(responses, SupplierResponseFragment.class).getContentViewBinding().supplierResponseRv;
        layOut(rows);
        assertTrue(texts(rows).contains("Acme Supply"));
        // Clicking a response row opens its details page.
        rows.getChildAt(0).performClick();

        QuoteRequestedDetailsActivity quote =
                Robolectric.buildActivity(QuoteRequestedDetailsActivity.class, shadowOf(responses).getNextStartedActivity()).setup().get();
        idle();
        QuoteBinding page = (QuoteBinding) shown(quote, QuoteDetailsFragment2.class).getContentBinding();
        // The submit button is visible while the response can still be answered; the end of the
        // test expects it gone after approval.
        assertEquals(View.VISIBLE, page.submitButton.getVisibility());
        page.submitButton.performClick();
        idle();
        QuoteMessageFragment sheet = shown(quote, QuoteMessageFragment.class);
        assertEquals("Approve the quote", sheet.getContentBinding().title.getText().toString());
        // Sending an empty message is refused with a toast, and the server's status for the
        // response stays 1.
        sheet.getContentBinding().sendButton.performClick();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.data().getAsJsonArray("supplierQuotes").get(0).getAsJsonObject().get("status").getAsInt());
        sheet.getContentBinding().message.setText("Agreed, please ship.");
        // With a message the approval goes through: the status becomes 2 and the message is stored
        // as the second thread entry (index 1).
        sheet.getContentBinding().sendButton.performClick();
        idle();

        JsonObject response = server.data().getAsJsonArray("supplierQuotes").get(0).getAsJsonObject();
        assertEquals(2, response.get("status").getAsInt());
        assertEquals("Agreed, please ship.", response.getAsJsonArray("threads").get(1).getAsJsonObject().get("msg").getAsString());
        // The page is loaded again: the approved quote offers no more answers.
        page = (QuoteBinding) shown(quote, QuoteDetailsFragment2.class).getContentBinding();
        // The reloaded page no longer offers the submit button.
        assertEquals(View.GONE, page.submitButton.getVisibility());
    }
    @Test
    public void theFilterNarrowsMyRequestedQuotesByTextAndClearsAgain() {
        MyRequestedQuoteActivity list = Robolectric.buildActivity(MyRequestedQuoteActivity.class, fromDrawer("My requested quotes")).setup().get();
        idle();
        // The filter sheet opens from the toolbar menu item.
        shadowOf(list).clickMenuItem(app.binding.ViewIds.menu_item_filter);
        idle();
        QuoteFormBinding filter = shown(list, CustomerQuoteFilterFragment.class).getContentViewBinding();
        filter.getFromDateInput().setText("paper");
        // Clicking getToDateInput applies the filter. idleFor moves the main looper's clock 300 ms
        // ahead and runs the tasks due by then, so work posted with a delay of up to 300 ms is
        // done before the checks.
        filter.getToDateInput().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // "paper" matches no requested quote, so the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, list.mContentViewBinding.getEmptyView().getVisibility());
        assertEquals(View.GONE, list.mContentViewBinding.getQuoteRv().getVisibility());

        shadowOf(list).clickMenuItem(app.binding.ViewIds.menu_item_filter);
        idle();
        filter = shown(list, CustomerQuoteFilterFragment.class).getContentViewBinding();
        filter.getFromDateInput().setText("drill");
        filter.getToDateInput().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(View.VISIBLE, list.mContentViewBinding.getQuoteRv().getVisibility());
        // "drill" matches exactly one request, so the list shows again with a single entry.
        assertEquals(1, list.mContentViewBinding.getInfo().getRequestedQuoteList().size());

        // Opened again, the filter shows the text in its search field; after "Clear all", Apply lists every request.
        shadowOf(list).clickMenuItem(app.binding.ViewIds.menu_item_filter);
        idle();
        filter = shown(list, CustomerQuoteFilterFragment.class).getContentViewBinding();
        // The sheet reopens with the last search text in getFromDateInput and unitLabelInput
        // empty.
        assertEquals("drill", filter.getFromDateInput().getText().toString());
        assertEquals("", filter.unitLabelInput.getText().toString());
        // cancelButton clears the fields. The sheet is then reopened and applied with nothing
        // entered, and the list holds both requests again.
        filter.cancelButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        shadowOf(list).clickMenuItem(app.binding.ViewIds.menu_item_filter);
        idle();
        filter = shown(list, CustomerQuoteFilterFragment.class).getContentViewBinding();
        filter.getToDateInput().performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(2, list.mContentViewBinding.getInfo().getRequestedQuoteList().size());
    }

    @Test
    public void theQuoteInformationMenuShowsTheRequestsSummary() {
        MyRequestedQuoteActivity list = Robolectric.buildActivity(MyRequestedQuoteActivity.class, fromDrawer("My requested quotes")).setup().get();
        idle();
        RecyclerView quotes = list.mContentViewBinding.getQuoteRv();
        layOut(quotes);
        ((ProductListBinding) androidx.databinding.DataBindingUtil.getBinding(quotes.getChildAt(0))).viewQuote.performClick();
        SupplierQuoteResponseActivity responses =
                Robolectric.buildActivity(SupplierQuoteResponseActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        // The information menu item opens the summary sheet for the request whose responses are
        // shown.
        shadowOf(responses).clickMenuItem(app.binding.ViewIds.menu_item_information);
        idle();
        QuoteSectionBinding summary = shown(responses, QuoteInformationFragment.class).mContentViewBinding;
        idle();
        // The summary's root is laid out so that the texts of its nested views can be collected.
        layOut(summary.getRoot());
        assertTrue(texts(summary.getRoot()).contains("Safety gloves"));
        assertTrue(texts(summary.getRoot()).contains("Requested quote for 1 product(s)"));
        assertTrue(texts(summary.getRoot()).contains("Work gloves"));
    }

    @Test
    public void aSampleImageUploadsToTheStandInAndTravelsWithTheRequest() throws Exception {
        RequestForQuoteActivity form = fillQuoteForm();
        form.mContentViewBinding.cancelButton.performClick();
        idle();
        QuoteAddProductSheet sheet = shown(form, QuoteAddProductSheet.class);
        FormBinding2 product = sheet.contentBinding;
        product.phoneInput.setText("copy pap");
        idle();
        RecyclerView results = shown(form, ProductSearchBottomSheet.class).binding.getProductRv();
        layOut(results);
        results.getChildAt(0).performClick();
        idle();
        product.nameInput.setText("5");
        product.notesInput.setText("40");
        product.emailInput.setText("White, 80 g");
        layOut(product.getCategoriesRv());
        product.getCategoriesRv().getChildAt(4).performClick();
        // An 8 by 8 PNG is written to the app's cache directory; its name and bytes are what the
        // server must receive.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "sample.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper hands the picked image back as its result.
        sheet.onActivityResult(com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        // The result is handed straight to the sheet's onActivityResult, so no picker activity
        // runs, and idle lets the work it starts finish before the product is added.
        idle();
        clickAdd(product);
        idle();
        form.mContentViewBinding.confirmButton.performClick();
        idle();

        JsonObject item = server.data().getAsJsonArray("quoteRequests").get(2).getAsJsonObject()
                .getAsJsonArray("products").get(0).getAsJsonObject();
        // The stored item's first sample image keeps the file name, and its file value fetched
        // back from the server must hold some bytes.
        JsonObject image = item.getAsJsonArray("sampleImages").get(0).getAsJsonObject();
        assertEquals("sample.png", image.get("name").getAsString());
        assertTrue(server.upload(image.get("file").getAsString()).length > 0);
    }
}
