/*
 * Robolectric tests of the product page and its related screens, run against the base class's test
 * server. Most tests open a product by tapping its tile on home and then exercise one feature:
 * custom options, bundle options, quantity steps, the buy bars, the wishlist, compare, stock
 * alerts, the gallery and reviews. Outcomes are checked where they land, in the first customer's
 * JSON on the server (cart, wishlist, compare, alerts) or in toasts and dialogs. signIn stores a
 * token and customer id, and a test that skips it acts as a guest. Spinner choices are made with a
 * system property that is set just before the selection and cleared just after.
 */
package com.lorvilia.mobikul.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.ShopTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.seller.fragment.NavDrawerFragment;
import app.ui.binding.ProductDetailBinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest extends ShopTestBase {

    /**
     * Uses commit() so the token is stored before the page that reads it is built.
     */
    private static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                .putString("customerToken", "buyer-token-1").putString("customerId", "1").commit();
    }

    /** Opens the home page and taps the product tile showing this name. */
    static ProductDetailsActivity openFromHome(String name) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The tile is found by its displayed name. The walk then climbs to the nearest ancestor
        // that has a click listener, because the matched text view itself may not be clickable.
        View tile = find(home.mContentViewBinding.contentLayout, name);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The started intent is checked to target the product page before it is built, so a wrong
        // target fails here rather than later.
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, next).setup().get();
        idle();
        return page;
    }

    /**
     * ViewPager children are not kept in position order, so each child's binding is checked for
     * the position asked for. An AssertionError carrying the position is thrown when that page has
     * not been created.
     */
    private static app.ui.binding.ProductPageBinding pageAt(androidx.viewpager.widget.ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            app.ui.binding.ProductPageBinding page = androidx.databinding.DataBindingUtil.getBinding(pager.getChildAt(i));
            if (page != null && page.getPosition() == position) return page;
        }
        throw new AssertionError(position);
    }

    /** Lays the rows out wide enough for every product to show. */
    private static void layOut(View rows) {
        // The width is fixed at 2000, so side-by-side products all fit. The height is unspecified,
        // so the rows take their full measured height before layout.
        rows.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 2000, rows.getMeasuredHeight());
    }

    private static JsonObject customer() {
        // The first customer on the server holds the cart, wishlist, compare list and alerts that
        // the tests check.
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    /** The last line of the product in the cart, or null. */
    private static JsonObject cartLine(JsonArray cart, String productId) {
        // Every line is scanned, and later matches overwrite earlier ones, so the last matching
        // line is returned. Null means the product was never added, which the missing-option test
        // relies on.
        JsonObject found = null;
        for (JsonElement line : cart) {
            if (line.getAsJsonObject().get("productId").getAsString().equals(productId)) found = line.getAsJsonObject();
        }
        return found;
    }

    @Test
    public void aProductOpensFromHomeWithItsNameAndPrices() {
        ProductDetailsActivity page = openFromHome("Cordless Drill 18V");
        List<String> shown = texts(page.mContentViewBinding.getRoot());
        assertTrue(shown.toString(), shown.containsAll(List.of("Cordless Drill 18V", "$79.99", "$89.99", "An 18V drill with two batteries.")));
        // A guest's page shows the wishlist icon inactive, while the signed-in test below finds
        // the same product active.
        assertFalse(page.mContentViewBinding.wishlistAnimationView.isActivated());
    }

    @Test
    public void addToCartWithoutARequiredOptionSaysWhichIsMissing() {
        signIn();
        ProductDetailsActivity page = openFromHome("Ballpoint Pens (box of 50)");
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        // Validation runs before any request is sent, so the toast names the missing option and no
        // cart line for product 16 appears.
        assertEquals("Ink colour is required", ShadowToast.getTextOfLatestToast());
        assertEquals(null, cartLine(customer().getAsJsonArray("cart"), "16"));
    }

    @Test
    public void addToCartWithOptionsAndQuantityReachesTheServersCart() {
        signIn();
        ProductDetailsActivity page = openFromHome("Ballpoint Pens (box of 50)");
        ViewGroup options = page.mContentViewBinding.customOptionsContainer;
        // The property is set only around this spinner selection and cleared right after, so it
        // does not carry over to later steps.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ((Spinner) options.getChildAt(1)).setSelection(2);
        idle();
        System.clearProperty("robolectric.useRealSpinnerSelection");
        // The quantity goes 1 -> 2 -> 3 -> 2, which is the quantity of 2 asserted on the cart
        // line.
        page.mContentViewBinding.incrementQty.performClick();
        page.mContentViewBinding.incrementQty.performClick();
        page.mContentViewBinding.decrementQty.performClick();
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        JsonObject line = cartLine(customer().getAsJsonArray("cart"), "16");
        assertEquals(2, line.get("qty").getAsInt());
        // The spinner at index 2 sends value "2" for option "1".
        assertEquals("2", line.getAsJsonObject("options").get("1").getAsString());
        assertEquals("Ballpoint Pens (box of 50) was added to your cart.", ShadowToast.getTextOfLatestToast());
        assertEquals(5, page.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getInt("cartCount", 0));
        // A successful add closes the page. The refused-add test checks that it stays open.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPickedFileIsUploadedAndItsReferenceReachesTheCartLine() throws Exception {
        signIn();
        // The read permission is granted beforehand, so tapping the file field goes straight to
        // the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ProductDetailsActivity page = openFromHome("Ballpoint Pens (box of 50)");
        ViewGroup options = page.mContentViewBinding.customOptionsContainer;
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ((Spinner) options.getChildAt(1)).setSelection(1);
        idle();
        System.clearProperty("robolectric.useRealSpinnerSelection");
        // The first child of option row 5 is the field that opens the chooser and then shows the
        // picked name.
        TextView fileField = (TextView) ((ViewGroup) options.getChildAt(5)).getChildAt(0);
        fileField.performClick();
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        java.io.File logo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.txt");
        java.nio.file.Files.write(logo.toPath(), "ACME".getBytes());
        // The chooser's result is faked with a file URI pointing to a cache file that holds
        // "ACME".
        shadowOf(page).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(logo)));
        idle();
        assertEquals("logo.txt", fileField.getText().toString());
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        // Option "9" on the cart line holds a reference to the upload, not the content. The server
        // resolves that reference back to the uploaded bytes.
        String file = cartLine(customer().getAsJsonArray("cart"), "16").getAsJsonObject("options").get("9").getAsString();
        assertEquals("ACME", new String(server.upload(file)));
    }

    @Test
    public void holdingPlusStepsOnFasterUntilLetGo() {
        ProductDetailsActivity page = openFromHome("Claw Hammer");
        TextView plus = page.mContentViewBinding.incrementQty;
        plus.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        int held = Integer.parseInt(page.mContentViewBinding.qtyEt.getText().toString());
        // 200 ms, then 5 ms less each step: about six steps in a second
        assertTrue(String.valueOf(held), held >= 5 && held <= 8);
        // Lifting the finger stops the repeating steps. The next idle second must leave the
        // quantity unchanged.
        plus.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(String.valueOf(held), page.mContentViewBinding.qtyEt.getText().toString());
    }

    @Test
    public void dateAndTimeOptionsArePickedAndCleared() {
        signIn();
        ProductDetailsActivity page = openFromHome("Screwdriver Set (24 pieces)");
        ViewGroup options = page.mContentViewBinding.customOptionsContainer;
        ViewGroup dateRow = (ViewGroup) options.getChildAt(1);
        ViewGroup timeRow = (ViewGroup) options.getChildAt(3);
        dateRow.getChildAt(0).performClick();
        android.app.DatePickerDialog datePicker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so month 6 with day 14 of 2027 is shown as
        // "07/14/27".
        datePicker.updateDate(2027, 6, 14);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("07/14/27", ((TextView) dateRow.getChildAt(0)).getText().toString());
        timeRow.getChildAt(1).performClick();   // clearing an empty time changes nothing
        timeRow.getChildAt(0).performClick();
        android.app.TimePickerDialog timePicker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // 15:05 is shown on the 12-hour clock as "03:05 PM".
        timePicker.updateTime(15, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("03:05 PM", ((TextView) timeRow.getChildAt(0)).getText().toString());
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        JsonObject line = cartLine(customer().getAsJsonArray("cart"), "13");
        // The date and the time reach the cart line as options "3" and "4", formatted exactly as
        // they were shown.
        assertEquals("07/14/27", line.getAsJsonObject("options").get("3").getAsString());
        assertEquals("03:05 PM", line.getAsJsonObject("options").get("4").getAsString());

        timeRow.getChildAt(0).performClick();
        timePicker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // Noon is the edge case of the 12-hour clock, and 12:30 must show as "12:30 PM", not
        // "00:30 PM".
        timePicker.updateTime(12, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("12:30 PM", ((TextView) timeRow.getChildAt(0)).getText().toString());
    }

    @Test
    public void aClearedRequiredDateIsMissingAgain() {
        // No sign-in is needed here, because the required check fails before anything is sent.
        ProductDetailsActivity page = openFromHome("Screwdriver Set (24 pieces)");
        ViewGroup dateRow = (ViewGroup) page.mContentViewBinding.customOptionsContainer.getChildAt(1);
        dateRow.getChildAt(0).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming without changing the date still fills in the picker's current date.
        assertFalse(((TextView) dateRow.getChildAt(0)).getText().toString().isEmpty());
        // The row's second child clears the date, which makes the required option missing again.
        dateRow.getChildAt(1).performClick();
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        assertEquals("Delivery date is required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void radioAndCheckBoxChoicesReachTheCart() {
        signIn();
        ProductDetailsActivity page = openFromHome("Angle Grinder");
        ViewGroup options = page.mContentViewBinding.customOptionsContainer;
        ((ViewGroup) options.getChildAt(1)).getChildAt(1).performClick();
        ((ViewGroup) options.getChildAt(3)).getChildAt(1).performClick();
        // The second choice was tapped in option rows 1 and 3 above.
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        JsonObject chosen = cartLine(customer().getAsJsonArray("cart"), "14").getAsJsonObject("options");
        // The radio choice reaches the cart as a single string, while the checkbox choice is sent
        // as an array.
        assertEquals("6", chosen.get("5").getAsString());
        assertEquals("[\"8\"]", chosen.get("6").toString());
    }

    @Test
    public void bundleChoicesSetTheirQuantityAndReachTheCart() {
        signIn();
        ProductDetailsActivity page = openFromHome("Claw Hammer");
        ViewGroup bundles = page.mContentViewBinding.bundleOptionsContainer;
        // Bundle rows 1 and 3 are read through their data bindings to reach their choice, quantity
        // and step views.
        app.ui.binding.QuantityBinding nails = androidx.databinding.DataBindingUtil.getBinding(bundles.getChildAt(1));
        app.ui.binding.BundleOptionDropDownLayoutBinding gloves = androidx.databinding.DataBindingUtil.getBinding(bundles.getChildAt(3));
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        assertEquals("Nails is required", ShadowToast.getTextOfLatestToast());
        nails.bundleOptionRg.getChildAt(1).performClick();
        assertEquals("1", nails.qtyEt.getText().toString());
        // Choosing the second nails option sets the quantity to 1 and disables the plus button.
        assertFalse(nails.incrementQtyIv.isEnabled());
        nails.bundleOptionRg.getChildAt(0).performClick();
        // The first nails option allows the quantity to change again.
        assertTrue(nails.incrementQtyIv.isEnabled());
        nails.incrementQtyIv.performClick();
        // Two plus taps take the quantity from 1 to 3, which is the quantity sent for value "9".
        nails.incrementQtyIv.performClick();
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        gloves.dropdownBundleOptionSpinner.setSelection(1);
        idle();
        System.clearProperty("robolectric.useRealSpinnerSelection");
        assertEquals("2", gloves.qtyEt.getText().toString());
        // The gloves choice at index 1 sets a quantity of 2 and disables the plus button.
        assertFalse(gloves.incrementQtyIv.isEnabled());
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        JsonObject chosen = cartLine(customer().getAsJsonArray("cart"), "12").getAsJsonObject("options");
        // Each bundle option reaches the cart as an object holding the chosen value and its
        // quantity.
        assertEquals("{\"value\":\"9\",\"qty\":\"3\"}", chosen.get("7").toString());
        assertEquals("{\"value\":\"11\",\"qty\":\"2\"}", chosen.get("8").toString());
    }

    @Test
    public void theFloatingBuyBarShowsWhileTheStaticOneIsOutOfSight() {
        ProductDetailsActivity page = openFromHome("Cordless Drill 18V");
        View staticBar = page.mContentViewBinding.staticBuyLayout;
        View floatingBar = page.mContentViewBinding.floatingBuyLayout;
        assertFalse(staticBar.getGlobalVisibleRect(new android.graphics.Rect()));   // below the gallery and texts
        assertEquals(View.VISIBLE, floatingBar.getVisibility());
        // Scrolling to the static bar's top brings it into view, and the floating bar is hidden.
        page.mContentViewBinding.scrollView.scrollTo(0, staticBar.getTop());
        idle();
        assertEquals(View.GONE, floatingBar.getVisibility());
        page.mContentViewBinding.scrollView.scrollTo(0, 0);
        idle();
        assertEquals(View.VISIBLE, floatingBar.getVisibility());
    }

    @Test
    public void aRefusedAddKeepsThePageOpen() {
        // a guest adds to a new guest cart; a quantity of 0 is refused by the server
        ProductDetailsActivity page = openFromHome("Copy Paper A4 (5 reams)");
        page.mContentViewBinding.qtyEt.setText("0");
        page.mContentViewBinding.staticAddToCartBtn.performClick();
        idle();
        // The server's message is shown as a toast.
        assertEquals("Please enter a quantity of at least 1.", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // No guestCarts entry on the server means the refused add did not leave a guest cart
        // behind.
        assertFalse(server.data().has("guestCarts"));
    }

    @Test
    public void removingFromTheWishlistReachesTheServer() {
        signIn();
        ProductDetailsActivity page = openFromHome("Cordless Drill 18V");
        // The drill is already on this customer's wishlist, so the icon starts active.
        assertTrue(page.mContentViewBinding.wishlistAnimationView.isActivated());
        page.mContentViewBinding.wishlistAnimationView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Removal happens only after the confirmation dialog's positive button is pressed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, customer().getAsJsonArray("wishlist").size());
        assertFalse(page.mContentViewBinding.wishlistAnimationView.isActivated());
        // The presenter's busy flag is cleared once the request completes.
        assertFalse(page.presenter.getWishlistBusy());
    }

    @Test
    public void theMorePopupAddsToCompare() {
        signIn();
        ProductDetailsActivity page = openFromHome("Angle Grinder");
        page.mContentViewBinding.moreOptions.performClick();
        // The more button opens a popup, and its first entry adds the product to compare.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(0).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertEquals("Angle Grinder was added to your compare list.", ShadowToast.getTextOfLatestToast());
        assertEquals("14", customer().getAsJsonArray("compare").get(0).getAsString());
    }

    @Test
    public void anOutOfStockProductOffersAStockAlertToCustomersOnly() {
        ProductDetailsActivity page = openFromHome("Safety Goggles");
        // The add-to-cart button is disabled for an out-of-stock product.
        assertFalse(page.mContentViewBinding.staticAddToCartBtn.isEnabled());
        page.mContentViewBinding.notifyInStock.performClick();
        idle();
        // A guest is told to sign in, and no alert is stored.
        assertEquals("Please sign in to subscribe.", ShadowToast.getTextOfLatestToast());
        signIn();
        // A fresh page is opened after signing in, and the same tap now stores an alert of type
        // "stock".
        page = openFromHome("Safety Goggles");
        page.mContentViewBinding.notifyInStock.performClick();
        idle();
        assertEquals("stock", customer().getAsJsonArray("alerts").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void theGalleryOpensFullScreenAtThePictureTappedAndVideosPlay() {
        ProductDetailsActivity page = openFromHome("Cordless Drill 18V");
        androidx.viewpager.widget.ViewPager pager = page.mContentViewBinding.viewPager;
        // The drill's gallery holds three items: two pictures and, at position 2, a video.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        idle();
        pageAt(pager, 1).productImage.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(FullScreenImageScrollActivity.class.getName(), next.getComponent().getClassName());
        FullScreenImageScrollActivity full = Robolectric.buildActivity(FullScreenImageScrollActivity.class, next).setup().get();
        // The full-screen view opens at the tapped picture, position 1, and shows one thumbnail
        // per gallery item.
        assertEquals(1, full.mContentViewBinding.fullScreenProductViewPager.getCurrentItem());
        assertEquals(3, full.mContentViewBinding.smallImageContainer.getChildCount());
        full.mContentViewBinding.smallImageContainer.getChildAt(0).performClick();
        assertEquals(0, full.mContentViewBinding.fullScreenProductViewPager.getCurrentItem());
        // Tapping thumbnail 0 moves the full-screen pager there and marks that thumbnail as
        // selected.
        assertTrue(full.mContentViewBinding.smallImageContainer.getChildAt(0).isSelected());

        pager.setCurrentItem(2);
        idle();
        // Tapping the video item starts the media player activity with the video's URL instead of
        // the full-screen gallery.
        pageAt(pager, 2).productImage.performClick();
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaPlayerWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/media/product/drill.mp4", next.getStringExtra("videoUrl"));
    }

    @Test
    public void theReviewsLinkScrollsToTheReviews() {
        ProductDetailsActivity page = openFromHome("Cordless Drill 18V");
        assertTrue(texts(page.mContentViewBinding.getRoot()).contains("12 reviews"));
        page.mContentViewBinding.reviewsLink.performClick();
        androidx.core.widget.NestedScrollView scrollView = page.mContentViewBinding.scrollView;
        for (int frame = 0; frame < 100; frame++) {   // no drawing here: run the scroll's frames by hand
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            scrollView.computeScroll();
        }
        // The largest possible scroll is the content height minus the viewport height. The
        // expected position is the reviews heading's offset, capped at that limit. For example,
        // with content 3000 tall, a viewport 1000 tall and the heading at 2500, the scroll stops
        // at min(2000, 2500) = 2000.
        int bottom = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
        assertEquals(Math.min(bottom, scrollView.getTop() + page.mContentViewBinding.reviewsHeading.getTop()), scrollView.getScrollY());
        assertTrue(scrollView.getScrollY() > 0);
    }

    @Test
    public void aFailedLoadOffersRetryAndCloseLeavesNoEmptyPage() {
        // The page is opened directly with a product id that the server cannot load, so loading
        // fails.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("productId", "99");
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("This product is not available."));
        // Choosing close on the error dialog finishes the page instead of leaving it empty.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(page.isFinishing());
    }
    @Test
    public void theDrawersCompareShowsTheProductsSideBySideAndRemovingOneLeavesTheOthers() {
        signIn();
        // The compare list is written straight into the server's data before the app is opened, so
        // the screen loads these three products.
        JsonArray compare = new JsonArray();
        for (String id : new String[] {"11", "14", "15"}) compare.add(id);
        customer().add("compare", compare);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mContentViewBinding.drawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        NavDrawerFragment drawer = (NavDrawerFragment) home.getSupportFragmentManager().getFragments().get(0);
        drawer.getMContentViewBinding().getCompareLabel().performClick();
        CompareProductsActivity screen = Robolectric.buildActivity(CompareProductsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        ViewGroup rows = screen.mContentViewBinding.compareContainer;
        // The rows are laid out so that their RecyclerViews create the views that texts reads.
        layOut(rows);
        // the products, a row per attribute (price, seller, rating, availability) and the add-to-cart buttons
        assertEquals(6, rows.getChildCount());
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.containsAll(List.of("Cordless Drill 18V", "Angle Grinder", "Copy Paper A4 (5 reams)",
                "Price", "$79.99", "$64.90", "$29.99", "Seller", "Availability")));
        // Row 0 lists the products, and its child 1 is the second product, the grinder.
        RecyclerView products = (RecyclerView) rows.getChildAt(0);
        ProductDetailBinding2 grinder = DataBindingUtil.getBinding(products.getChildAt(1));
        assertEquals("Angle Grinder", grinder.descriptionText.getText().toString());
        // On this screen the binding's wishlistImage removes the product from compare, after a
        // confirmation.
        grinder.wishlistImage.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Angle Grinder was removed from your compare list.", ShadowToast.getTextOfLatestToast());
        // The rows are laid out again so the list without the grinder is what gets read.
        layOut(rows);
        shown = texts(rows);
        assertFalse(shown.toString(), shown.contains("Angle Grinder"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Cordless Drill 18V", "Copy Paper A4 (5 reams)", "$79.99", "$29.99")));
        // The remaining ids keep their order, 11 then 15.
        assertEquals(List.of("11", "15"), List.of(customer().getAsJsonArray("compare").get(0).getAsString(),
                customer().getAsJsonArray("compare").get(1).getAsString()));
        assertEquals(2, customer().getAsJsonArray("compare").size());
    }
    @Test
    public void theRelatedRowsShowTheProductsOfItsCategoriesAndOpenThem() {
        ProductDetailsActivity page = openFromHome("Claw Hammer");
        RecyclerView related = page.mContentViewBinding.relatedProductsRv;
        // The related list is laid out at a fixed width, the same way layOut does it.
        related.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        related.layout(0, 0, 2000, related.getMeasuredHeight());
        assertTrue(texts(related).toString(), texts(related).containsAll(List.of("Cordless Drill 18V", "Screwdriver Set (24 pieces)", "Angle Grinder")));
        assertEquals(3, page.mContentViewBinding.upsellProductsRv.getAdapter().getItemCount());
        // The first related child is the drill, and tapping it opens another product page with
        // productId "11".
        app.ui.binding.ProductDetailBinding5 drill = DataBindingUtil.getBinding(related.getChildAt(0));
        drill.productLayout.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("productId"));
    }
}
